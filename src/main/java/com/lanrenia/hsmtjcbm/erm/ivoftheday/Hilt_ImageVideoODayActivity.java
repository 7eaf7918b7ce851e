/*
 * Base activity that injects ImageVideoODayActivity's fields. The constructor registers a
 * context-available listener that calls inject(). inject() takes the component from an
 * ActivityComponentManager, which is created lazily, and passes the activity to its injector.
 * Fields stay unset until that callback fires, so constructor code must not read them.
 */
package com.lanrenia.hsmtjcbm.erm.ivoftheday;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lanrenia.hsmtjcbm.base.BaseActivityK;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ImageVideoODayActivity extends BaseActivityK implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_ImageVideoODayActivity() {
    // Injection is deferred to the callback because the constructor runs before any context
    // exists.
    init();
  }

  private void init() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }});
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  public void inject() {
    // The flag keeps injection to once, even if the callback fires again or inject() is called
    // directly.
    if (!injected) {
      injected = true;
      ((ImageVideoODayActivity_GeneratedInjector) generatedComponent()).injectImageVideoODayActivity(
          (ImageVideoODayActivity) this);
    }
  }

  public final ActivityComponentManager activityComponentManager() {
    // Double-checked locking with a volatile field; the lock is taken only until the first manager
    // is stored.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public GeneratedComponentManager<Object> componentManager() {
    return activityComponentManager();
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
