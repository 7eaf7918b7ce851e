/*
 * Hilt base for ErmSharingActivity. Once the activity has a Context, inject asks componentManager
 * for the activity component and passes the activity to ErmSharingActivity_GeneratedInjector. The
 * manager is created lazily under componentManagerLock, and view models are built through Hilt's
 * factory wrapped around the default one.
 */
package com.lanrenia.hsmtjcbm.erm.myteam;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.lanrenia.hsmtjcbm.base.BaseActivityK;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ErmSharingActivity extends BaseActivityK implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped before the injector call, so a repeated context callback does nothing.
   */
  private boolean injected = false;

  public Hilt_ErmSharingActivity() {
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

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-aware factory, falling back to super's for view models Hilt does not provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // generatedComponent creates the component manager on first use if needed. Both casts throw
      // ClassCastException if the types do not match.
      ErmSharingActivity_GeneratedInjector ermSharingActivity_GeneratedInjector = ((ErmSharingActivity_GeneratedInjector) generatedComponent());
      ermSharingActivity_GeneratedInjector.injectErmSharingActivity((ErmSharingActivity) this);
    }
  }

  @Override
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
}
