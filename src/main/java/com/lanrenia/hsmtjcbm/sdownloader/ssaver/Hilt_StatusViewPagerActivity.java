/*
 * Adds dependency injection to StatusViewPagerActivity the same way. A context-available listener
 * registered in the constructor triggers inject a single time. inject resolves the activity
 * component lazily, with a double-checked lock on componentManagerLock. It then passes the casted
 * activity to StatusViewPagerActivity_GeneratedInjector, and the ViewModel factory is also taken
 * from that component.
 */
package com.lanrenia.hsmtjcbm.sdownloader.ssaver;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import com.lanrenia.hsmtjcbm.base.BaseActivityK;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_StatusViewPagerActivity extends BaseActivityK implements GeneratedComponentManager<Object> {
  /**
   * Volatile is required for the double-checked locking in getComponentManager to publish the
   * manager safely.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_StatusViewPagerActivity() {
    super();
    init();
  }

  private void init() {
    // The listener fires once a Context exists, which is when the component can first be built;
    // inject must not run earlier.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public GeneratedComponentManager<Object> componentManager() {
    return getComponentManager();
  }

  public final ActivityComponentManager getComponentManager() {
    // The second null check inside the lock stops two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Guarded by injected so fields are filled at most once, even if inject is called again later.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((StatusViewPagerActivity_GeneratedInjector) generatedComponent()).injectStatusViewPagerActivity((StatusViewPagerActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets the activity component provide ViewModels, with the inherited factory as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
