/*
 * Provider for the ErmRdmHistoryViewModel key string, which is taken from KeyModule.provide. The
 * create() method hands out one lazily built shared instance, and both get() and provide() return
 * the key after a null check.
 */
package com.lanrenia.hsmtjcbm.erm.rdm.viewmodel;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Provides the key string of {@link ErmRdmHistoryViewModel}.
 */
public final class ErmRdmHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    // This delegates to the static method, so the instance and static paths return the same
    // string.
    return provide();
  }

  public static ErmRdmHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ErmRdmHistoryViewModel_HiltModules.KeyModule.provide();
    // A null key throws NullPointerException with this message instead of being passed on.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialised on the first create() call, which builds this single
     * instance.
     */
    private static final ErmRdmHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ErmRdmHistoryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
