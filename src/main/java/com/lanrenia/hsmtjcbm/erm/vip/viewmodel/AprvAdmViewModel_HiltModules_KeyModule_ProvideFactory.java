/*
 * Supplies the view model key string through a single shared Provider. create always returns the
 * same held instance, and get and provide both take the string from KeyModule.provide. A null
 * result is rejected with a NullPointerException carrying a fixed message.
 */
package com.lanrenia.hsmtjcbm.erm.vip.viewmodel;

import java.util.Objects;

import javax.inject.Provider;

public final class AprvAdmViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AprvAdmViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String s = AprvAdmViewModel_HiltModules.KeyModule.provide();
    Objects.requireNonNull(s, "Cannot return null from a non-@Nullable @Provides method");
    return s;
  }

  /**
   * The holder class is initialized on first access to INSTANCE, so the factory object is created
   * once, on the first create call.
   */
  public static final class InstanceHolder {
    private static final AprvAdmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AprvAdmViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
