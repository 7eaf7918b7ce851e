package com.lanrenia.hsmtjcbm.erm.history.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import g.t.d0;

import k.b.a.c.c.e_2;
import k.b.a.c.c.f_2;
import k.b.b.b;

/**
 * Base for UCVVideoFragment. It injects once, on the first attach, and hands out its own wrapped
 * context.
 */
public abstract class Hilt_UCVVideoFragment extends Fragment implements b {
  private ContextWrapper componentContext;

  private volatile e_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_UCVVideoFragment() {
  }

  public Hilt_UCVVideoFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return getFragmentComponentManager().generatedComponent();
  }

  public e_2 createComponentManager() {
    return new e_2(this);
  }

  public b componentManager() {
    return getFragmentComponentManager();
  }

  // Creates the component manager lazily, once, under double-checked locking.
  public final e_2 getFragmentComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The wrapper is built once from the host context, and inject() runs only after it exists.
      // Later attaches reuse it.
      componentContext = new f_2(super.getContext(), this);
      inject();
    }
  }

  @Override
  public Context getContext() {
    // Returns null until the first onAttach, not the host's context.
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Checked before initializeComponentContext, while componentContext still holds any wrapper
    // from an earlier attach. On the first attach it is null, so the check always passes.
    j.h0.b.e_2.b(wrappedActivity == null || e_2.b(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapped inflater is built on every call. Nothing is cached.
    return LayoutInflater.from(new f_2(localInflater, this));
  }

  public void inject() {
    // Repeat calls do nothing. The flag is set before the cast, so a failing cast is not retried.
    if (!injected) {
      injected = true;
      ((UCVVideoFragment_GeneratedInjector) generatedComponent()).injectUCVVideoFragment(((UCVVideoFragment) this));
    }
  }

  @Override
  public d0.b getDefaultViewModelProviderFactory() {
    return j.h0.b.e_2.f(this);
  }
}
