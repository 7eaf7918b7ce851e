/*
 * Base activity for ArticleByTag that owns its dependency component and fills its injected fields.
 * The constructor registers a context-available listener, so injection runs once at the start of
 * onCreate, before subclass code reads those fields. The component manager is built lazily and
 * shared by componentManager and generatedComponent.
 */
package com.lanrenia.hsmtjcbm.sdownloader.article;

import android.content.Context;

import com.lanrenia.hsmtjcbm.activities.BaseActivityAll;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ArticleByTag extends BaseActivityAll implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so the fields are filled only once, even if inject is called again.
   */
  private boolean injected = false;

  public Hilt_ArticleByTag() {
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
    // Wraps the superclass factory so Hilt view models receive their dependencies, while other
    // view models go to the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ArticleByTag_GeneratedInjector) generatedComponent()).injectArticleByTag((ArticleByTag) this);
    }
  }
  /**
   * Gets the component manager for use in {@link #componentManager()}. Subclasses should not
   * override this method. To construct the component manager, override {@link
   * #createComponentManager()} instead.
   */
  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: the volatile field lets the lock-free first check see a fully built
    // manager, and the second check inside the lock stops two threads from each creating one.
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
