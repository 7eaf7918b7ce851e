/*
 * Base class that joins NotificationActivity to Hilt's activity component. Once the activity
 * context is available, the listener calls inject. inject gets the generated component from the
 * lazily built component manager and casts it to the injector, which fills in
 * NotificationActivity's fields. Default ViewModel factories are routed through Hilt as well.
 */
package com.lanrenia.hsmtjcbm.sdownloader.viewpager;

import android.content.Context;

import com.lanrenia.hsmtjcbm.base.BaseActivityK;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_NotificationActivity extends BaseActivityK implements GeneratedComponentManager<Object> {

    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Keeps injection to one run, even if the context listener fires again.
     */
    private boolean injected = false;

    public Hilt_NotificationActivity() {
        // Registered in the constructor so the listener exists before the activity context becomes
        // available.
        init();
    }

    private void init() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking on the volatile field means only one manager is built when
        // threads race, and later calls skip the lock.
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
        return componentManager().generatedComponent();
    }

    // Ensure an appropriate default Factory is returned.

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt-built ViewModels can be created, while other
        // ViewModels still go to that factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a re-entrant call does nothing; both casts
            // require this to be a NotificationActivity.
            injected = true;
            ((NotificationActivity_GeneratedInjector) generatedComponent()).injectNotificationActivity((NotificationActivity) this);
        }
    }
}
