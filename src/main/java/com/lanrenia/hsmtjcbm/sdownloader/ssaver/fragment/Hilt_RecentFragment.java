/*
 * Base class that connects RecentFragment to Hilt. The first attach builds a component-aware
 * context wrapper and injects the fragment once, and afterwards getContext and every layout
 * inflater expose that wrapper. The component manager is created lazily behind a lock, and
 * ViewModels are created through Hilt's fragment factory.
 */
package com.lanrenia.hsmtjcbm.sdownloader.ssaver.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_RecentFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Stays null until the first onAttach; its presence means the wrapper exists and injection has
   * been requested.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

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
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * @return The stored component manager, created on first use.
   */
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the volatile read avoids locking once set, and the inner check
    // prevents two threads from both creating a manager.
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

  private void initializeComponentContext() {
    // Does its work only on the first call, so a repeated attach neither rebuilds the wrapper nor
    // injects again.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);

      // Inject the fragment when the component context is created.
      inject();
    }
  }

  public GeneratedComponentManager<Object> componentManager() {
    return getComponentManager();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A repeated attach must come from the activity the stored wrapper already belongs to; a
    // different activity fails the state check.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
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
    // Gives out the wrapper, which is null before the first attach instead of the superclass
    // context.
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Inflated views get a context wrapped for this fragment, so they can reach its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    // Guarded by the flag so the fragment's fields are injected at most once.
    if (!injected) {
      injected = true;
      ((RecentFragment_GeneratedInjector) generatedComponent()).injectRecentFragment((RecentFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is consulted first, with the standard fragment factory as fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
