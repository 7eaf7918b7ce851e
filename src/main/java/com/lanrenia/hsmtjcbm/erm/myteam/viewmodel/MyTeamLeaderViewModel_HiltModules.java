/*
 * Binds MyTeamLeaderViewModel to the ViewModel supertype in BindsModule, and has KeyModule supply
 * that class's fully qualified name as its string key.
 */
package com.lanrenia.hsmtjcbm.erm.myteam.viewmodel;

import androidx.lifecycle.ViewModel;

public final class MyTeamLeaderViewModel_HiltModules {
  private MyTeamLeaderViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    public abstract ViewModel binds(MyTeamLeaderViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {

      return "com.lanrenia.hsmtjcbm.erm.myteam.viewmodel.MyTeamLeaderViewModel";
    }
  }
}
