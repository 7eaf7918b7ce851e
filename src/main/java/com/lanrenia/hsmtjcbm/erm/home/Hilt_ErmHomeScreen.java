/*
 * Base class for ErmHomeScreen that injects its dependencies once a Context becomes available. The
 * constructor registers a listener whose callback calls inject(). inject() asks the lazily created
 * ActivityComponentManager for its component, casts it to ErmHomeScreen_GeneratedInjector and
 * injects this activity. The default ViewModel factory is Hilt's activity factory wrapped around
 * the superclass factory.
 */
package com.lanrenia.hsmtjcbm.erm.home;

import android.content.Context;

import com.lanrenia.hsmtjcbm.base.BaseActivityK;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_ErmHomeScreen extends BaseActivityK implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_ErmHomeScreen() {
    super();
    init();
  }

  private void init() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
   * built manager, and the lock ensures only one manager is created when two threads race.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    // The flag is set before injecting, so any later or re-entrant call returns at once instead of
    // injecting a second time.
    if (!injected) {
      injected = true;
      ((ErmHomeScreen_GeneratedInjector) generatedComponent()).injectErmHomeScreen((ErmHomeScreen) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
