/*
 * Supplies the string key for ContactViewModelNew. get() and provide() both return the text from
 * ContactViewModelNew_HiltModules.KeyModule after a non-null check, and create() always returns
 * one shared instance.
 */
package com.lanrenia.hsmtjcbm.erm.allowcontact.viewmodel;

import java.util.Objects;

import javax.inject.Provider;

public final class ContactViewModelNew_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContactViewModelNew_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Objects.requireNonNull throws NullPointerException with this message if KeyModule.provide()
    // returns null.
    return Objects.requireNonNull(ContactViewModelNew_HiltModules.KeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Initialised only when create() first reads INSTANCE, so the JVM builds the single factory
   * lazily and exactly once.
   */
  public static final class InstanceHolder {
    private static final ContactViewModelNew_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactViewModelNew_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
