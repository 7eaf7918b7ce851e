/*
 * Base class that gives ErmVipOpen Hilt injection. The constructor registers a listener, so inject
 * runs once the activity has a context, before ErmVipOpen reads its injected fields. inject runs
 * once per instance: it casts the component from the lazily created ActivityComponentManager to
 * ErmVipOpen_GeneratedInjector and fills the fields. The default view model factory is wrapped by
 * DefaultViewModelFactories, and ErmVipOpen's ViewModelLazy instances use it.
 */
package com.lanrenia.hsmtjcbm.erm.vippendingopen;

import android.content.Context;

import com.lanrenia.hsmtjcbm.base.BaseActivityK;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ErmVipOpen extends BaseActivityK implements GeneratedComponentManager<Object> {
    /**
     * volatile so that a manager published by one thread is seen fully built by others in
     * getComponentManager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject so a second context-available call does not inject again.
     */
    private boolean injected = false;

    public Hilt_ErmVipOpen() {
        init();
    }

    private void init() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ErmVipOpen.this.inject();
            }
        });
    }

    public GeneratedComponentManager<Object> componentManager() {
        return getComponentManager();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework factory so Hilt-aware view models can be created through the
        // activity's ViewModelProvider.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ErmVipOpen_GeneratedInjector) generatedComponent()).injectErmVipOpen((ErmVipOpen) this);
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Checked once without the lock for speed and again inside it, so two racing threads still
        // create exactly one manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
