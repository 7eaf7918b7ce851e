/*
 * Exposes KeyModule's string as a Provider<String>. create() returns a single shared instance held
 * in a nested holder class, which the JVM sets up on first access. provide() passes the key
 * through Objects.requireNonNull, so a null key would fail at once with the given message.
 */
package com.lanrenia.hsmtjcbm.erm.dailyerng.viewmodel;

import java.util.Objects;

import javax.inject.Provider;

public final class DailyErngOpenViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DailyErngOpenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Objects.requireNonNull(DailyErngOpenViewModel_HiltModules.KeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final DailyErngOpenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DailyErngOpenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
