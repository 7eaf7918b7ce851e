/*
 * Base class that connects VideoFragmentS to Hilt. The first attach wraps the context for the
 * fragment's component and injects the fragment once, and getContext and the layout inflater then
 * return wrapped contexts. The component manager is built lazily and shared across threads, and
 * ViewModel creation goes through Hilt's fragment factory.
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

public abstract class Hilt_VideoFragmentS extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Null before the first onAttach; once assigned, it signals that setup has run and is not
   * repeated.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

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
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * @return The stored component manager, created on first use.
   */
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the volatile field allows a lock-free fast path, and rechecking
    // under the lock ensures only one manager is created.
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
    // Only the first call creates the wrapper and injects; later calls, such as a re-attach, do
    // nothing.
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
    // Re-attaching is allowed only to the same activity as the stored wrapper; any other activity
    // fails this check.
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
    // Returns the wrapper, which means null until the fragment has first attached.
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Views inflated for this fragment receive a context wrapped with its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    // The flag is set before injecting so later calls skip injection.
    if (!injected) {
      injected = true;
      ((VideoFragmentS_GeneratedInjector) generatedComponent()).injectVideoFragmentS((VideoFragmentS) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the standard factory so Hilt can create injected ViewModels and defer the rest to it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
