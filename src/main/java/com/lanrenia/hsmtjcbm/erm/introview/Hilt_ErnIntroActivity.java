/*
 * Hilt base for ErnIntroActivity that injects it once its context is available. The constructor
 * registers a context-available listener that calls inject. inject casts the lazily created
 * component to ErnIntroActivity_GeneratedInjector and fills the fields; the injected flag ensures
 * this runs once per instance. The component manager is created on first use with double-checked
 * locking on componentManagerLock.
 */
package com.lanrenia.hsmtjcbm.erm.introview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.lanrenia.hsmtjcbm.base.BaseActivityK;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ErnIntroActivity extends BaseActivityK implements GeneratedComponentManager<Object> {
  // Generated component holder state.
  private volatile ActivityComponentManager componentManager;

  // Used to get access to the generated component implementation.
  public final ActivityComponentManager getComponentManager() {
    // The volatile field plus the second null check under the lock mean concurrent callers get the
    // same manager.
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

  // Lock used to get access to the generated component implementation.
  private final Object componentManagerLock = new Object();

  // Used to keep track of whether or not the hilt internal injection has occurred.
  private boolean injected = false;

  public Hilt_ErnIntroActivity() {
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
    return getComponentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a repeat call during injection does nothing.
      injected = true;
      ((ErnIntroActivity_GeneratedInjector) generatedComponent()).injectErnIntroActivity((ErnIntroActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt-annotated view models can be created for this activity.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public GeneratedComponentManager<Object> componentManager() {
    return getComponentManager();
  }
}
