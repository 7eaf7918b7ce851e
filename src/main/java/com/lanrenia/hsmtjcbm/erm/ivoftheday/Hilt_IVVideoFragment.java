/*
 * Base fragment that sets up dependency injection for IVVideoFragment. The first onAttach wraps
 * the host context, creates a FragmentComponentManager on demand, and passes the subclass to the
 * component's injector so its fields are filled. getContext, inflated views and the default
 * ViewModel factory all go through that wrapper or component. Injected fields stay unset until an
 * attach has happened.
 */
package com.lanrenia.hsmtjcbm.erm.ivoftheday;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_IVVideoFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the unlocked null check in fragmentComponentManager sees a completely built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean injected = false;

  public Hilt_IVVideoFragment() {
  }

  public Hilt_IVVideoFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The null check makes wrapping and injection one-shot, even when both onAttach overloads run.
   * The wrapper is stored before inject(), so getContext is already non-null when injection runs.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    // Fails with IllegalStateException when already wrapped for a different activity. Example:
    // first attached to A, later to B, findActivity gives A, and A != B, so it throws.
    dagger.hilt.internal.Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  @NonNull
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Every call creates a new wrapper tied to this fragment, so inflated views can reach the
    // fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @Nullable
  public Context getContext() {
    // Gives the wrapper, not the raw host context; it is null until the first attach.
    return componentContext;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((IVVideoFragment_GeneratedInjector) generatedComponent()).injectIVVideoFragment(
          (IVVideoFragment) this);
    }
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // Double-checked locking: the lock is taken only while no manager exists yet.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public GeneratedComponentManager<Object> componentManager() {
    return fragmentComponentManager();
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
