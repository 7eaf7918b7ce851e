/*
 * Base class for ErnDmndViewActivity that runs injection when the activity's Context becomes
 * available. The listener registered by the constructor calls inject(), which builds the
 * ActivityComponentManager on first use and fetches its component. It then casts the component to
 * ErnDmndViewActivity_GeneratedInjector and injects this instance once.
 * getDefaultViewModelProviderFactory delegates to Hilt's activity factory, which wraps the
 * superclass factory.
 */
package com.lanrenia.hsmtjcbm.erm.home;

import android.content.Context;

import com.lanrenia.hsmtjcbm.base.BaseActivityK;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_ErnDmndViewActivity extends BaseActivityK implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_ErnDmndViewActivity() {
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
   * The first null check skips the lock on the common path, and the second check inside the lock
   * stops two threads from each creating a manager; volatile makes the published reference safe to
   * read unlocked.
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
    // Guarded by a plain boolean set before the call, so only the first invocation injects,
    // whether it comes from the listener or elsewhere.
    if (!injected) {
      injected = true;
      ((ErnDmndViewActivity_GeneratedInjector) generatedComponent()).injectErnDmndViewActivity((ErnDmndViewActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
