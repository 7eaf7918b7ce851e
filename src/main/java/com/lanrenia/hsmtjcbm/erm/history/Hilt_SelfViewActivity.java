package com.lanrenia.hsmtjcbm.erm.history;

import android.content.Context;

import com.lanrenia.hsmtjcbm.base.BaseActivityK;

import g.t.d0;

import j.h0.b.e_2;

import k.b.b.b;

/**
 * Base for SelfViewActivity. Its fields are injected once, when the context first becomes
 * available.
 */
public abstract class Hilt_SelfViewActivity extends BaseActivityK implements b {
  private volatile k.b.a.c.c.a componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Touched only by inject(), which runs from the context listener.
   */
  private boolean injected = false;

  public Hilt_SelfViewActivity() {
    init();
  }

  private void init() {
    // Registered in the constructor so the listener is in place before any context arrives.
    addOnContextAvailableListener(new g.a.d.b() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return getActivityComponentManager().generatedComponent();
  }

  public k.b.a.c.c.a createComponentManager() {
    return new k.b.a.c.c.a(this);
  }

  public b componentManager() {
    return getActivityComponentManager();
  }

  // Creates the component manager lazily, once, under double-checked locking.
  public final k.b.a.c.c.a getActivityComponentManager() {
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
    // Repeat calls do nothing. The flag is set before the cast, so a failing cast is not retried.
    if (!injected) {
      injected = true;
      ((SelfViewActivity_GeneratedInjector) generatedComponent()).injectSelfViewActivity(((SelfViewActivity) this));
    }
  }

  @Override
  public d0.b getDefaultViewModelProviderFactory() {
    return e_2.d(this);
  }
}
