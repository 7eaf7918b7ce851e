/*
 * Base activity that injects ErmDailyErng's fields once its context is available, via a listener
 * added in the constructor. inject pulls the component from an ActivityComponentManager built
 * lazily under a lock. It then casts the component to ErmDailyErng_GeneratedInjector and passes
 * this activity in. The default ViewModel factory is wrapped by Hilt for this activity.
 */
package com.lanrenia.hsmtjcbm.erm.dailyerng;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.lanrenia.hsmtjcbm.base.BaseActivityK;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ErmDailyErng extends BaseActivityK implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps injection to a single run per activity instance.
   */
  private boolean injected = false;

  public Hilt_ErmDailyErng() {
    init();
  }

  private void init() {
    // Added in the constructor so injection is wired before the context is attached.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public GeneratedComponentManager<Object> componentManager() {
    return getComponentManager();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ErmDailyErng_GeneratedInjector) generatedComponent()).injectErmDailyErng((ErmDailyErng) this);
    }
  }

  // Lazily creates the component manager using double-checked locking.
  public final ActivityComponentManager getComponentManager() {
    // Reads the volatile field first, so calls after creation skip the lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
