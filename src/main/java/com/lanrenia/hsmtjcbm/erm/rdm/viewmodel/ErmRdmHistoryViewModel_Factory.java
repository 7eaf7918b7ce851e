/*
 * Factory for ErmRdmHistoryViewModel. The static create() returns one shared factory, while get()
 * and newInstance() build a fresh view model on every call.
 */
package com.lanrenia.hsmtjcbm.erm.rdm.viewmodel;

import javax.inject.Provider;

/**
 * A creation functor for instances of {@link ErmRdmHistoryViewModel}.
 */
public final class ErmRdmHistoryViewModel_Factory implements Provider {
  @Override
  public ErmRdmHistoryViewModel get() {
    // Every call returns a new instance, so nothing is cached between calls.
    return newInstance();
  }

  public static ErmRdmHistoryViewModel_Factory create() {
    // The holder class is initialised only on first access, which creates the single shared
    // factory lazily.
    return InstanceHolder.INSTANCE;
  }

  public static ErmRdmHistoryViewModel newInstance() {
    return new ErmRdmHistoryViewModel();
  }

  public static final class InstanceHolder {
    private static final ErmRdmHistoryViewModel_Factory INSTANCE = new ErmRdmHistoryViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
