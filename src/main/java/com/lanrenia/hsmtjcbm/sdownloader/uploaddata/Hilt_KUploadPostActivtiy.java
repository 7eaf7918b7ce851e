/*
 * Sets up dependency injection for KUploadPostActivtiy through Hilt's ActivityComponentManager.
 * The constructor registers a context-available listener, so fields are injected as soon as the
 * activity has a context. The component manager is built lazily and shared, and
 * generatedComponent() delegates to it. The default ViewModel factory is handed to Hilt's activity
 * factory helper so ViewModels can be supplied through Hilt.
 */
package com.lanrenia.hsmtjcbm.sdownloader.uploaddata;

import android.content.Context;

import com.lanrenia.hsmtjcbm.activities.BaseActivityAll;

import androidx.lifecycle.ViewModelProvider;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_KUploadPostActivtiy extends BaseActivityAll implements GeneratedComponentManager<Object> {
    /**
     * volatile so the double-checked locking in getComponentManager never hands another thread a
     * partly built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject() so a repeated context callback does not inject a second time.
     */
    private boolean injected = false;

    public Hilt_KUploadPostActivtiy() {
        init();
    }

    public final ActivityComponentManager getComponentManager() {
        // The outer check skips the lock once the manager exists; the inner check stops two
        // threads that both saw null from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private void init() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_KUploadPostActivtiy.this.inject();
            }
        });
    }

    /**
     * The flag is set before the cast and injector call, so the body runs at most once per
     * instance and the activity's injected fields are filled in one pass.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((KUploadPostActivtiy_GeneratedInjector) generatedComponent()).injectKUploadPostActivtiy((KUploadPostActivtiy) this);
        }
    }

    public GeneratedComponentManager<Object> componentManager() {
        return getComponentManager();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt's activity factory helper, and ViewModelProvider
        // then uses the result by default for this activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
