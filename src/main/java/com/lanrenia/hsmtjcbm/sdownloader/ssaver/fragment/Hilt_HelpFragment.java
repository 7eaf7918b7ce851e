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
 * HelpFragment extends this base. Field injection happens once, on the first attach, before
 * onCreateView.
 */
public abstract class Hilt_HelpFragment extends Fragment implements b {
  private ContextWrapper componentContext;

  private volatile e_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_HelpFragment() {
    super();
  }

  public Hilt_HelpFragment(int contentLayoutId) {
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
    // Double-checked locking. The volatile field makes the published manager visible to other
    // threads, and the private lock keeps outside code from contending.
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
   * Runs on every attach, but only the first one builds the wrapper and injects. Later attaches
   * reuse the stored wrapper.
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
    // The first attach always passes because no wrapper exists yet. After that, the stored wrapper
    // is compared with the new activity.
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
    // Returns the wrapper rather than the host context, and is null until the first attach.
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    return LayoutInflater.from(new f_2(inflater, this));
  }

  public void inject() {
    // The flag is set before the injector call, so a re-entrant call cannot inject twice.
    if (!injected) {
      injected = true;
      ((HelpFragment_GeneratedInjector) generatedComponent()).injectHelpFragment((HelpFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return j.h0.b.e_2.f(this);
  }
}
