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
 * VideoFragmentS extends this base. Its fields are injected a single time, on first attach.
 */
public abstract class Hilt_VideoFragmentS extends Fragment implements b {
  private ContextWrapper componentContext;

  private volatile e_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_VideoFragmentS() {
    super();
  }

  public Hilt_VideoFragmentS(int contentLayoutId) {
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
    // The manager is created once. The second null check inside the lock stops two threads from
    // each building one.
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
   * The wrapper and the injection are set up on the first attach only. Subsequent attaches leave
   * them unchanged.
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
    // The first attach always satisfies the condition. After that, the new activity is checked
    // against the wrapper already stored.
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
    // Callers get the wrapper, which stays null until the fragment is first attached.
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    return LayoutInflater.from(new f_2(inflater, this));
  }

  public void inject() {
    // The flag is set first, so the injector runs at most once per instance.
    if (!injected) {
      injected = true;
      ((VideoFragmentS_GeneratedInjector) generatedComponent()).injectVideoFragmentS((VideoFragmentS) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return j.h0.b.e_2.f(this);
  }
}
