/*
 * An activity base that creates its Hilt ActivityComponentManager lazily under double-checked
 * locking. It supplies Hilt's activity view-model factory, which wraps the superclass default. The
 * constructor registers a HiltContextListener to run once a context is available. injected starts
 * false and is not changed here.
 */
package com.lanrenia.hsmtjcbm.videodownloader;

import com.lanrenia.hsmtjcbm.activities.BaseActivityAll;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.browse.HiltContextListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_AppListActivity extends BaseActivityAll implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_AppListActivity() {
        addOnContextAvailableListener(new HiltContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the lock ensure that racing threads build only one manager. Once
        // the manager exists, the unlocked check skips the lock.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
