package com.lanrenia.hsmtjcbm.sdownloader.videoonly;

import android.content.Context;

import com.lanrenia.hsmtjcbm.activities.BaseActivityAll;

import g.a.d.OnContextAvailableListener;

import g.t.ViewModelProvider;

import j.h0.b.e_2;

import k.b.a.c.c.ActivityComponentManager;

import k.b.b.b;

/**
 * Base for VideoOnlyActivity; injects its fields through the generated component on the first
 * context callback.
 */
public abstract class Hilt_VideoOnlyActivity extends BaseActivityAll implements b {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_VideoOnlyActivity() {
    init();
  }

  private void init() {
    // Hooked up during construction so injection is tied to context availability.
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context param1Context) {
            Hilt_VideoOnlyActivity.this.inject();
          }
        });
  }

  public b componentManager() {
    return componentManagerInstance();
  }

  public final ActivityComponentManager componentManagerInstance() {
    // Created at most once; volatile plus the locked recheck prevents a second manager under
    // concurrent calls.
    if (this.componentManager == null)
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null)
            this.componentManager = createComponentManager();
      }
    return this.componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInstance().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return e_2.d(this);
  }

  public void inject() {
    // Guards against injecting twice when the context callback is delivered more than once.
    if (!this.injected) {
      this.injected = true;
      ((VideoOnlyActivity_GeneratedInjector)generatedComponent()).injectVideoOnlyActivity((VideoOnlyActivity)this);
    } 
  }
}
