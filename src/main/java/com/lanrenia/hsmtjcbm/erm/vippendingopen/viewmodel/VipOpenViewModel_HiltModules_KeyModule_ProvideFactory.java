/*
 * Provider that returns the view model's string key from KeyModule.provide. create always returns
 * the single instance held in InstanceHolder, which the JVM builds when that nested class is first
 * used.
 */
package com.lanrenia.hsmtjcbm.erm.vippendingopen.viewmodel;

import java.util.Objects;

import javax.inject.Provider;

public final class VipOpenViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VipOpenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null key with this message. KeyModule.provide returns a fixed literal, so the
    // check never fails.
    return Objects.requireNonNull(VipOpenViewModel_HiltModules.KeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final VipOpenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VipOpenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
