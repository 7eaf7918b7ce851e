/*
 * Hilt injection base for CropActivityProfile on top of BaseActivityAll: a context-available
 * listener calls inject(), which on its first run gets the activity component from a lazily built
 * ActivityComponentManager and passes this, cast to CropActivityProfile, to
 * CropActivityProfile_GeneratedInjector. The default ViewModel factory is wrapped by Hilt's
 * activity factory.
 */
package com.lanrenia.hsmtjcbm.sdownloader;

import android.content.Context;

import com.lanrenia.hsmtjcbm.activities.BaseActivityAll;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CropActivityProfile extends BaseActivityAll implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the unlocked read in componentManagerInternal() sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_CropActivityProfile() {
    init();
  }

  private void init() {
    // Fires during ComponentActivity's onCreate, so fields are injected before a subclass's
    // super.onCreate call returns.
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
      // Set before injecting, so repeated context callbacks or manual calls do nothing.
      injected = true;
      ((CropActivityProfile_GeneratedInjector) generatedComponent()).injectCropActivityProfile((CropActivityProfile) this);
    }
  }

  public final ActivityComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again inside the lock so two racing threads cannot each build a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
