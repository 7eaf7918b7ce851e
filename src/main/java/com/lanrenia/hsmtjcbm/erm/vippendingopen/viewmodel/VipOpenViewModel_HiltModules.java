/*
 * Groups two module types for VipOpenViewModel. BindsModule declares the view model as a
 * ViewModel, and KeyModule supplies its fully qualified class name as a string key. The private
 * constructors block instantiation.
 */
package com.lanrenia.hsmtjcbm.erm.vippendingopen.viewmodel;

import androidx.lifecycle.ViewModel;

public final class VipOpenViewModel_HiltModules {
  private VipOpenViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    public abstract ViewModel binds(VipOpenViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.lanrenia.hsmtjcbm.erm.vippendingopen.viewmodel.VipOpenViewModel";
    }
  }
}
