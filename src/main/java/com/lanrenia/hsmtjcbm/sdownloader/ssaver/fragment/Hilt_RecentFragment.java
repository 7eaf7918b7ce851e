package com.lanrenia.hsmtjcbm.sdownloader.ssaver.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import g.t.ViewModelProvider;

import k.b.a.c.c.e_2;
import k.b.a.c.c.f_2;
import k.b.b.b;

/**
 * RecentFragment extends this base. Field injection runs once, on the first attach.
 */
public abstract class Hilt_RecentFragment extends Fragment implements b {
  private ContextWrapper componentContext;

  private volatile e_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_RecentFragment() {
    super();
  }

  public Hilt_RecentFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Creates the component manager for this fragment.
   */
  public e_2 createComponentManager() {
    return new e_2(this);
  }

  /**
   * @return The stored component manager, created on first use.
   */
  public final e_2 getComponentManager() {
    // Lazy creation under double-checked locking. volatile ensures other threads never see a
    // half-built manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Only the first attach creates the wrapper and injects. Any later attach keeps the existing
   * one.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new f_2(super.getContext(), this);

      // Inject the fragment when the component context is created.
      inject();
    }
  }

  public b componentManager() {
    return getComponentManager();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Passes on first attach because no wrapper exists. Later attaches are checked against the
    // stored wrapper.
    j.h0.b.e_2.b(
        wrapper == null || e_2.b(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initializeComponentContext();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public Context getContext() {
    // Null before the first attach; afterwards it returns the wrapper, not the raw host context.
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Views inflated for this fragment get a wrapped context built from the fragment.
    return LayoutInflater.from(new f_2(inflater, this));
  }

  public void inject() {
    // Marked as injected before the call, so repeated or nested calls inject only once.
    if (!injected) {
      injected = true;
      ((RecentFragment_GeneratedInjector) generatedComponent()).injectRecentFragment((RecentFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return j.h0.b.e_2.f(this);
  }
}
