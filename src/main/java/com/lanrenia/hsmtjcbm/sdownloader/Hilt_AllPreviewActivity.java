package com.lanrenia.hsmtjcbm.sdownloader;

import android.content.Context;

import com.lanrenia.hsmtjcbm.activities.BaseActivityAll;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import j.h0.b.e_2;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import k.b.b.b;

public abstract class Hilt_AllPreviewActivity extends BaseActivityAll implements b {
  /**
   * Volatile is required for the double-checked creation in componentManagerInternal.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_AllPreviewActivity() {
    // Adding the listener here ensures inject runs once the context is ready.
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

  public b componentManager() {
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
    return e_2.d(this);
  }

  public void inject() {
    // The flag guards against injecting twice; it flips before the call, so reentry is a no-op.
    if (!injected) {
      injected = true;
      ((AllPreviewActivity_GeneratedInjector) generatedComponent()).injectAllPreviewActivity((AllPreviewActivity) this);
    }
  }

  public final ActivityComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked while holding the lock so only the first caller creates the manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
