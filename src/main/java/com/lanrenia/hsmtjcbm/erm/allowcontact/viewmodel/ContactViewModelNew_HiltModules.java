package com.lanrenia.hsmtjcbm.erm.allowcontact.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * A module to manage the binding of keys for the {@link
 * com.lanrenia.hsmtjcbm.erm.allowcontact.viewmodel.ContactViewModelNew} class.
 */
public final class ContactViewModelNew_HiltModules {
  private ContactViewModelNew_HiltModules() {
  }

  public abstract static class BindsModule {
    public abstract ViewModel binds(ContactViewModelNew vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the literal fully qualified name of ContactViewModelNew, so renaming or moving
     * the class leaves this string stale.
     */
    public static String provide() {
      return "com.lanrenia.hsmtjcbm.erm.allowcontact.viewmodel.ContactViewModelNew";
    }
  }
}
