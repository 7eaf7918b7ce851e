/*
 * Holds two Hilt modules for UpdateViewModel: KeyModule returns the class's fully qualified name
 * as a key, and BindsModule exposes the view model as a plain ViewModel.
 */
package com.lanrenia.hsmtjcbm.erm.home.viewmodel;

import androidx.lifecycle.ViewModel;

public final class UpdateViewModel_HiltModules {
  private UpdateViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.lanrenia.hsmtjcbm.erm.home.viewmodel.UpdateViewModel";
    }
  }

  public abstract static class BindsModule {
    public abstract ViewModel binds(UpdateViewModel vm);
  }
}
