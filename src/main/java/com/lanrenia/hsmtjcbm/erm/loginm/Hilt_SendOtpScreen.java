/*
 * Hilt base for SendOtpScreen on top of BaseActivityK. A listener registered in the constructor
 * calls inject() once the context is available. inject() casts the component from the lazily
 * created ActivityComponentManager to SendOtpScreen_GeneratedInjector and fills the screen's
 * prefs, network checker and API fields. The ViewModel factory is wrapped so Hilt-provided
 * ViewModels work, with the superclass factory as fallback.
 */
package com.lanrenia.hsmtjcbm.erm.loginm;

import android.content.Context;

import com.lanrenia.hsmtjcbm.base.BaseActivityK;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SendOtpScreen extends BaseActivityK implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set on the first inject() so that repeated calls skip injection.
     */
    private boolean injected = false;

    public Hilt_SendOtpScreen() {
        init();
    }

    private void init() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SendOtpScreen.this.inject();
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
        // Fields are filled only on the first call. After that this method returns without
        // touching the component.
        if (!this.injected) {
            this.injected = true;
            ((SendOtpScreen_GeneratedInjector) generatedComponent()).injectSendOtpScreen((SendOtpScreen) this);
        }
    }

    public final ActivityComponentManager componentManagerInternal() {
        // The outer check avoids locking after creation, and the inner check under the lock means
        // concurrent first calls build only one manager.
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
