/*
 * Base fragment that connects a TabVideoKaPitaraFaragment to Hilt injection. On attach it replaces
 * the host context with a wrapper tied to this fragment and injects the subclass once through the
 * fragment component. That component comes from a FragmentComponentManager, built on first use
 * behind a lock. getContext and the layout inflater return the wrapped context, so views and
 * lookups see the injected scope. A later attach to another activity is refused by a state check.
 */
package com.lanrenia.hsmtjcbm.sdownloader.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_TabVideoKaPitaraFaragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Null until attach; its presence marks that wrapping and injection have already happened.
     */
    private ContextWrapper componentContext;
    /**
     * Read without the lock in componentManagerInstance, so volatile is what makes the published
     * manager visible to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Becomes true before the injector call, so the subclass is injected only once.
     */
    private boolean injected = false;

    public Hilt_TabVideoKaPitaraFaragment() {
    }

    public Hilt_TabVideoKaPitaraFaragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // The raw host context must come from super, because the overridden getContext would
            // still return null here.
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // Injecting during attach means the subclass's fields are set before onCreate.
            inject();
        }
    }

    public GeneratedComponentManager<Object> componentManager() {
        return componentManagerInstance();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInstance().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach this is null, not the host context.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's factory is passed in as the delegate that Hilt's factory falls back to.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Setting the flag first turns any nested inject call into a no-op; the casts fail if
            // the component or this object is not the expected type.
            injected = true;
            ((TabVideoKaPitaraFaragment_GeneratedInjector) generatedComponent())
                    .injectTabVideoKaPitaraFaragment((TabVideoKaPitaraFaragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a context wrapped with this fragment rather than the bare one.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManagerInstance() {
        // Only the first caller takes the lock and builds the manager; the inner check covers two
        // threads passing the outer check together.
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
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A copy of the current wrapper: null on first attach, otherwise the one built for the
        // earlier activity.
        ContextWrapper componentContext = this.componentContext;
        // A second attach is allowed only to the same activity; a different one throws
        // IllegalStateException.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Repeat calls from either onAttach overload do nothing, because the wrapper is already
        // set.
        initializeComponentContext();
    }
}
