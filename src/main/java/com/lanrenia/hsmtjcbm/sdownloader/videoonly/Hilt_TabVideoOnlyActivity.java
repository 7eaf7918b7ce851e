/*
 * Hilt base for TabVideoOnlyActivity. It registers a context listener in the constructor that
 * triggers a one-time injection through a lazily created ActivityComponentManager. The manager is
 * built behind a double-checked lock, and view model factories are wrapped by Hilt's default
 * factory for activities.
 */
package com.lanrenia.hsmtjcbm.sdownloader.videoonly;

import android.content.Context;

import com.lanrenia.hsmtjcbm.activities.BaseActivityAll;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_TabVideoOnlyActivity extends BaseActivityAll implements GeneratedComponentManager<Object> {
  /**
   * volatile makes the manager written under the lock visible to callers that read it without
   * locking.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Becomes true on the first inject(), so later calls skip the component lookup.
   */
  private boolean injected = false;

  public Hilt_TabVideoOnlyActivity() {
    init();
  }

  private void init() {
    // Runs when the activity obtains its Context, which is after construction, so the component
    // can be resolved at that point.
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context param1Context) {
            Hilt_TabVideoOnlyActivity.this.inject();
          }
        });
  }

  public GeneratedComponentManager<Object> componentManager() {
    return componentManagerInstance();
  }

  public final ActivityComponentManager componentManagerInstance() {
    // Unlocked first check keeps reads cheap once the manager exists; only the first callers
    // contend for the lock.
    if (this.componentManager == null)
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null)
            this.componentManager = createComponentManager();
      }
    return this.componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    // Called only from componentManagerInstance, and at most once per instance because of the
    // lock.
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInstance().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set first, so a second context callback does not inject the fields again.
    if (!this.injected) {
      this.injected = true;
      ((TabVideoOnlyActivity_GeneratedInjector)generatedComponent()).injectTabVideoOnlyActivity((TabVideoOnlyActivity)this);
    } 
  }
}
