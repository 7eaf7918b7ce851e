package com.lanrenia.hsmtjcbm.erm.allowcontact.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * A module to manage the binding of keys for the {@link
 * com.lanrenia.hsmtjcbm.erm.allowcontact.viewmodel.ContactViewModelNumbers} class.
 */
public final class ContactViewModelNumbers_HiltModules {
  private ContactViewModelNumbers_HiltModules() {
  }

  public abstract static class BindsModule {
    public abstract ViewModel binds(ContactViewModelNumbers vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the literal fully qualified name of ContactViewModelNumbers, so renaming or
     * moving the class leaves this string stale.
     */
    public static String provide() {
      return "com.lanrenia.hsmtjcbm.erm.allowcontact.viewmodel.ContactViewModelNumbers";
    }
  }
}
