/*
 * Base activity that injects ErmVideoActivity's fields when its context becomes available, through
 * a listener added in the constructor. inject gets the component from an ActivityComponentManager
 * that is created on first use. It then casts the component to ErmVideoActivity_GeneratedInjector
 * and hands this activity over for field injection. The default ViewModel factory is also routed
 * through Hilt for this activity.
 */
package com.lanrenia.hsmtjcbm.erm.contentwatching;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.lanrenia.hsmtjcbm.base.BaseActivityVideoK;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ErmVideoActivity extends BaseActivityVideoK implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a second inject call is a no-op.
   */
  private boolean injected = false;

  public Hilt_ErmVideoActivity() {
    init();
  }

  private void init() {
    // Added during construction so injection is wired before the context is attached.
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
    // Lets Hilt build ViewModels, falling back on the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ErmVideoActivity_GeneratedInjector) generatedComponent()).injectErmVideoActivity((ErmVideoActivity) this);
    }
  }

  // Lazily creates the component manager using double-checked locking.
  public final ActivityComponentManager getComponentManager() {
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
