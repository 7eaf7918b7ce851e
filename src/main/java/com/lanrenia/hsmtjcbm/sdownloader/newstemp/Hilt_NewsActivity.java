/*
 * Base class for NewsActivity that fills its dependencies once, when the activity first has a
 * context. It creates its component manager on first use, under a lock, and injects through it. It
 * also puts Hilt's factory in front of the default ViewModel factory.
 */
package com.lanrenia.hsmtjcbm.sdownloader.newstemp;

import android.content.Context;

import com.lanrenia.hsmtjcbm.activities.BaseActivityAll;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_NewsActivity extends BaseActivityAll implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a thread skipping the lock in activityComponentManager sees a fully built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject, so a second context callback does not inject again.
     */
    private boolean injected = false;

    public Hilt_NewsActivity() {
        init();
    }

    private void init() {
        // The constructor has no context yet, so injection waits for this callback.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_NewsActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    /**
     * Called at most once, from inside the lock below.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final ActivityComponentManager activityComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public GeneratedComponentManager<Object> componentManager() {
        return activityComponentManager();
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((NewsActivity_GeneratedInjector) generatedComponent()).injectNewsActivity((NewsActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
