package com.lanrenia.hsmtjcbm.sdownloader.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import g.t.ViewModelProvider;

import k.b.a.c.c.FragmentComponentManager;
import k.b.a.c.c.FragmentContextWrapper;
import k.b.b.GeneratedComponentManager;

/**
 * Base for TabPopularFeedFaragment that builds its component and injects the fragment's fields the
 * first time it is attached.
 */
public abstract class Hilt_TabPopularFeedFaragment extends Fragment implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_TabPopularFeedFaragment() {
    }

    public Hilt_TabPopularFeedFaragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Runs on every attach, but only the first one wraps the host context and injects; later
     * attaches keep that first wrapper.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new FragmentContextWrapper(context, this);
            inject();
        }
    }

    public GeneratedComponentManager componentManager() {
        return componentManagerInstance();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInstance().generatedComponent();
    }

    /**
     * Returns the wrapper rather than super's context, so this is null until the first onAttach,
     * even while super has a context.
     */
    @Override
    public Context getContext() {
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return j.h0.b.e_2.f(this);
    }

    /**
     * Injection happens at most once per instance; the flag is never reset on detach.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((TabPopularFeedFaragment_GeneratedInjector) generatedComponent())
                    .injectTabPopularFeedFaragment((TabPopularFeedFaragment) this);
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
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    /**
     * The field is volatile so the unlocked read sees a fully built manager, and the lock ensures
     * only one manager is ever created.
     */
    public final FragmentComponentManager componentManagerInstance() {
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
        // Accepted only when nothing was cached yet or the cached wrapper belongs to this same
        // activity.
        ContextWrapper componentContext = this.componentContext;
        j.h0.b.e_2.b(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }
}
