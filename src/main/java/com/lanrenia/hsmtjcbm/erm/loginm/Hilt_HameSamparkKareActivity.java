/*
 * Hilt base for HameSamparkKareActivity, built on BaseActivityK. The constructor calls init, which
 * registers a context-available listener that calls inject(). inject() gets the component from a
 * lazily created ActivityComponentManager, casts it to HameSamparkKareActivity_GeneratedInjector,
 * and injects the activity's fields. getDefaultViewModelProviderFactory wraps the superclass
 * factory so Hilt can supply ViewModels.
 */
package com.lanrenia.hsmtjcbm.erm.loginm;

import android.content.Context;

import com.lanrenia.hsmtjcbm.base.BaseActivityK;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_HameSamparkKareActivity extends BaseActivityK implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Once true, later inject() calls do nothing, so fields are never injected twice.
     */
    private boolean injected = false;

    public Hilt_HameSamparkKareActivity() {
        init();
    }

    private void init() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_HameSamparkKareActivity.this.inject();
            }
        });
    }

    public GeneratedComponentManager<Object> componentManager() {
        return componentManagerInternal();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before the component lookup, so a lookup that throws is not retried on a
        // later call.
        if (!this.injected) {
            this.injected = true;
            ((HameSamparkKareActivity_GeneratedInjector) generatedComponent()).injectHameSamparkKareActivity((HameSamparkKareActivity) this);
        }
    }

    public final ActivityComponentManager componentManagerInternal() {
        // The volatile field plus a second check under componentManagerLock make sure only one
        // ActivityComponentManager is ever stored.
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
