/*
 * Gives ErmLoginCheckingActivity its Hilt activity component and field injection. Both
 * constructors call init, which registers a context-available listener. When the activity gets its
 * context, inject() asks the lazily built ActivityComponentManager for the component, casts it to
 * ErmLoginCheckingActivity_GeneratedInjector, and fills the subclass's fields. The ViewModel
 * factory override sends ViewModel creation through Hilt, with AppCompat's default factory as the
 * fallback.
 */
package com.lanrenia.hsmtjcbm.erm.loginm;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ErmLoginCheckingActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject() run its body at most once per instance, even if the listener fires again.
     */
    private boolean injected = false;

    public Hilt_ErmLoginCheckingActivity() {
        init();
    }

    private void init() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ErmLoginCheckingActivity.this.inject();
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
        if (!this.injected) {
            this.injected = true;
            ((ErmLoginCheckingActivity_GeneratedInjector) generatedComponent()).injectErmLoginCheckingActivity((ErmLoginCheckingActivity) this);
        }
    }

    public final ActivityComponentManager componentManagerInternal() {
        // Double-checked locking. The volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Hands a layout resource id to AppCompatActivity and still calls init, so injection is
     * registered exactly as with the no-argument constructor.
     */
    public Hilt_ErmLoginCheckingActivity(int i) {
        super(i);
        init();
    }
}
