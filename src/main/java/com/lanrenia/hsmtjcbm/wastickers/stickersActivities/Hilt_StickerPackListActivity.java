/*
 * Base class that wires dependency injection into StickerPackListActivity. The constructor
 * registers a context-available listener, and that listener calls inject(). inject() gets the
 * component from a lazily built ActivityComponentManager, casts it to StickerActivityInjector and
 * fills the subclass's fields. The manager is created at most once behind a double-checked lock.
 * The default ViewModel factory is wrapped by Hilt's activity factory. Because inject() casts this
 * to StickerPackListActivity, any other subclass would fail with a ClassCastException.
 */
package com.lanrenia.hsmtjcbm.wastickers.stickersActivities;

import android.content.Context;

import com.lanrenia.hsmtjcbm.wastickers.Base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import app.sticker.ui.StickerActivityInjector;

public abstract class Hilt_StickerPackListActivity extends BaseActivity implements GeneratedComponentManager<Object> {
  /**
   * Marked volatile so the unlocked null check in componentManagerInternal sees a fully
   * constructed manager once another thread has published it.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_StickerPackListActivity() {
    init();
  }

  private void init() {
    // The callback fires during ComponentActivity.onCreate, so preferenceUtils is set before
    // StickerPackListActivity.onCreate reads it after calling super.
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
    // Set first so repeated or nested calls leave preferenceUtils injected only once.
    if (!injected) {
      injected = true;
      ((StickerActivityInjector) generatedComponent()).injectStickerPackListActivity((StickerPackListActivity) this);
    }
  }

  public final ActivityComponentManager componentManagerInternal() {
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
