/*
 * Hilt injection base for DownloadAllActivity on top of BaseActivityK: a context-available
 * listener calls inject(), which on its first run gets the activity component from a lazily built
 * ActivityComponentManager and passes this, cast to DownloadAllActivity, to
 * DownloadAllActivity_GeneratedInjector. The default ViewModel factory is wrapped by Hilt's
 * activity factory.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

import android.content.Context;

import com.lanrenia.hsmtjcbm.base.BaseActivityK;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_DownloadAllActivity extends BaseActivityK implements GeneratedComponentManager<Object> {
  /**
   * Volatile so a thread that skips the lock in componentManagerInternal() still sees a fully
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_DownloadAllActivity() {
    init();
  }

  private void init() {
    // Runs during ComponentActivity's onCreate, so injected fields are set once a subclass's
    // super.onCreate returns.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public GeneratedComponentManager<Object> componentManager() {
    return componentManagerInternal();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Flipped before the injector call, making any later inject() a no-op.
      injected = true;
      ((DownloadAllActivity_GeneratedInjector) generatedComponent()).injectDownloadAllActivity((DownloadAllActivity) this);
    }
  }

  public final ActivityComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock so concurrent first callers share one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
