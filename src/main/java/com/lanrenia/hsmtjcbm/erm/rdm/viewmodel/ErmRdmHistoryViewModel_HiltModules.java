/*
 * Binding module and key module that tie ErmRdmHistoryViewModel into view-model injection.
 */
package com.lanrenia.hsmtjcbm.erm.rdm.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ErmRdmHistoryViewModel_HiltModules {
  private ErmRdmHistoryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    /**
     * Abstract binding that exposes ErmRdmHistoryViewModel as a ViewModel.
     */
    public abstract ViewModel binds(ErmRdmHistoryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the class's fully qualified name as a literal, so renaming or moving the class
      // without updating this string breaks the lookup.
      return "com.lanrenia.hsmtjcbm.erm.rdm.viewmodel.ErmRdmHistoryViewModel";
    }
  }
}
