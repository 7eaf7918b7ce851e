/*
 * Base activity for HashWebActivity that injects its fields when the context-available callback
 * fires. The constructor registers that listener, and the listener calls inject(). inject()
 * obtains the component from an ActivityComponentManager built on first request and passes this
 * activity to it. A flag ensures the component is only asked once.
 */
package com.lanrenia.hsmtjcbm.erm.rdm;

import android.content.Context;

import com.lanrenia.hsmtjcbm.base.BaseActivityK;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_HashWebActivity extends BaseActivityK implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set to true before the injector call, so an injection that throws is not repeated. A plain
   * field with no thread visibility guarantee.
   */
  private boolean injected = false;

  public Hilt_HashWebActivity() {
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

  public GeneratedComponentManager<Object> componentManager(
      ) {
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    // Component-known ViewModels come from the component, and all other ViewModels come from the
    // wrapped default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Casting needs the component to implement HashWebActivity_GeneratedInjector and this object
      // to be a HashWebActivity, or a ClassCastException is thrown.
      injected = true;
      ((HashWebActivity_GeneratedInjector) generatedComponent()).injectHashWebActivity((HashWebActivity) this);
    }
  }

  public final ActivityComponentManager getComponentManager() {
    // Checked once without the lock for speed, then again under the lock, so concurrent first
    // calls still create a single manager.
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
