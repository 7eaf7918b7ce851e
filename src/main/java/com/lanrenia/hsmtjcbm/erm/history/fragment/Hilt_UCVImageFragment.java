/*
 * Base fragment that injects a UCVImageFragment's fields the first time it is attached to a host.
 * Both onAttach overloads call initializeComponentContext, which wraps the host context once and
 * then runs inject. getContext and onGetLayoutInflater then expose that wrapped context. The
 * component manager is built on first use, and inject casts this fragment to UCVImageFragment, so
 * only that subclass may extend this class.
 */
package com.lanrenia.hsmtjcbm.erm.history.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_UCVImageFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * The wrapped host context, which getContext returns. It stays null until the first attach, so
   * getContext returns null before then.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_UCVImageFragment() {
  }

  public Hilt_UCVImageFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return getFragmentComponentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public GeneratedComponentManager<Object> componentManager() {
    return getFragmentComponentManager();
  }

  // Creates the component manager lazily, once, under double-checked locking.
  public final FragmentComponentManager getFragmentComponentManager() {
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
      // super.getContext() is used here because the overridden getContext would return this field,
      // which is still null at this point.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public Context getContext() {
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A repeat attach is allowed only to the activity the existing wrapper was built from; a
    // different activity fails this check because the wrapper is never rebuilt.
    dagger.hilt.internal.Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Because of the null check in initializeComponentContext, calls from both overloads wrap the
    // context and inject only once.
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater's context is wrapped as well, so views inflated for this fragment get a context
    // tied to the fragment rather than only to the activity.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  public void inject() {
    // The flag is set before injecting, so a direct call after attach does not inject again.
    if (!injected) {
      injected = true;
      ((UCVImageFragment_GeneratedInjector) generatedComponent()).injectUCVImageFragment(((UCVImageFragment) this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
