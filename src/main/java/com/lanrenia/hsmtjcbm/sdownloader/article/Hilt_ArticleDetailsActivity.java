/*
 * Base activity for ArticleDetailsActivity that builds its dependency component and injects its
 * fields. Registering the context-available listener in the constructor makes injection happen at
 * the beginning of onCreate, ahead of any subclass use of injected members. One lazily created
 * component manager serves both componentManager and generatedComponent.
 */
package com.lanrenia.hsmtjcbm.sdownloader.article;

import android.content.Context;

import com.lanrenia.hsmtjcbm.base.BaseActivityK;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ArticleDetailsActivity extends BaseActivityK implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call so a repeated inject does nothing.
   */
  private boolean injected = false;

  public Hilt_ArticleDetailsActivity() {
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

  public GeneratedComponentManager<Object> componentManager() {
    return getComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is wrapped so Hilt view models get injected dependencies and all others
    // are created by the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ArticleDetailsActivity_GeneratedInjector) generatedComponent()).injectArticleDetailsActivity((ArticleDetailsActivity) this);
    }
  }
  /**
   * Gets the component manager for use in {@link #componentManager()}. Subclasses should not
   * override this method. To construct the component manager, override {@link
   * #createComponentManager()} instead.
   */
  public final ActivityComponentManager getComponentManager() {
    // The volatile read skips locking once the manager exists, and the re-check under the lock
    // keeps concurrent first calls from building two managers.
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
