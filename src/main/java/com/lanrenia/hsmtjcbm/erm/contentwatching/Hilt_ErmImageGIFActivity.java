/*
 * Base activity that injects ErmImageGIFActivity's fields once the activity's context is
 * available. The constructor registers a listener that calls inject. inject takes the component
 * from a lazily built ActivityComponentManager, casts it to ErmImageGIFActivity_GeneratedInjector
 * and passes this activity to it. The same activity is also handed to Hilt's factory for default
 * ViewModels.
 */
package com.lanrenia.hsmtjcbm.erm.contentwatching;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.lanrenia.hsmtjcbm.activities.BaseActivityAll;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ErmImageGIFActivity extends BaseActivityAll implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so the fields are set at most once per activity instance, even if inject is
   * called again.
   */
  private boolean injected = false;

  public Hilt_ErmImageGIFActivity() {
    init();
  }

  private void init() {
    // Registered in the constructor so the listener is in place before the context is attached.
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
    // Wraps the superclass factory with Hilt's activity factory so ViewModels can be built with
    // this activity's bindings.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ErmImageGIFActivity_GeneratedInjector) generatedComponent()).injectErmImageGIFActivity((ErmImageGIFActivity) this);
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
