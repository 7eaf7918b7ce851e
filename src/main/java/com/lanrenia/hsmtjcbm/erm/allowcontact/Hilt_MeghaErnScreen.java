package com.lanrenia.hsmtjcbm.erm.allowcontact;

import android.content.Context;

import com.lanrenia.hsmtjcbm.base.BaseActivityK;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for MeghaErnScreen. Its fields are injected once, when the context first becomes available.
 */
public abstract class Hilt_MeghaErnScreen extends BaseActivityK implements GeneratedComponentManager<Object> {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Touched only by inject(), which runs from the context listener.
   */
  private boolean injected = false;

  public Hilt_MeghaErnScreen() {
    init();
  }

  private void init() {
    // Registered in the constructor so the listener is in place before any context arrives.
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return getActivityComponentManager().generatedComponent();
  }

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  public GeneratedComponentManager<Object> componentManager() {
    return getActivityComponentManager();
  }

  // Creates the component manager lazily, once, under double-checked locking.
  public final dagger.hilt.android.internal.managers.ActivityComponentManager getActivityComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // Repeat calls do nothing. The flag is set before the cast, so a failing cast is not retried.
    if (!injected) {
      injected = true;
      ((MeghaErnScreen_GeneratedInjector) generatedComponent()).injectMeghaErnScreen(((MeghaErnScreen) this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
