/*
 * Hilt base for VerifyOtpScreen, extending BaseActivityK. Registering a listener in the
 * constructor makes inject() run when the context becomes available. inject() fetches the
 * component from the ActivityComponentManager, which is created on first use, casts it to
 * VerifyOtpScreen_GeneratedInjector, and fills the screen's fields.
 * getDefaultViewModelProviderFactory lets Hilt supply ViewModels and otherwise defers to the
 * superclass factory.
 */
package com.lanrenia.hsmtjcbm.erm.loginm;

import android.content.Context;

import com.lanrenia.hsmtjcbm.base.BaseActivityK;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_VerifyOtpScreen extends BaseActivityK implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Prevents a second injection if inject() is called again on the same instance.
     */
    private boolean injected = false;

    public Hilt_VerifyOtpScreen() {
        init();
    }

    private void init() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_VerifyOtpScreen.this.inject();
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
        // The guard makes every call after the first a no-op.
        if (!this.injected) {
            this.injected = true;
            ((VerifyOtpScreen_GeneratedInjector) generatedComponent()).injectVerifyOtpScreen((VerifyOtpScreen) this);
        }
    }

    public final ActivityComponentManager componentManagerInternal() {
        // Double-checked creation. The volatile field is read without the lock once set, and the
        // recheck under the lock keeps the manager unique.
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
