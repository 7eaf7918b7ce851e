/*
 * Base class for InformationActivity that performs Hilt field injection as soon as the activity
 * has a context. The constructor registers a listener that calls inject(), and inject() casts the
 * component from componentManager() to InformationActivity_GeneratedInjector and passes it this
 * activity. The component manager is created lazily on first use. The default view model factory
 * is wrapped so that view models can come from Hilt.
 */
package com.lanrenia.hsmtjcbm.erm.information;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.lanrenia.hsmtjcbm.base.BaseActivityK;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_InformationActivity extends BaseActivityK implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops inject() from injecting fields a second time if the context callback fires more than
   * once.
   */
  private boolean injected = false;

  public Hilt_InformationActivity() {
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

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field makes the first check cheap, and the lock makes
    // sure only one manager is created when two threads race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((InformationActivity_GeneratedInjector) generatedComponent()).injectInformationActivity((InformationActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
