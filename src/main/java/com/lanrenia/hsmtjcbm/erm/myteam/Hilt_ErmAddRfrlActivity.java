/*
 * Injects ErmAddRfrlActivity through Hilt. The constructor registers a listener that calls inject
 * once a Context is available. inject takes the component from a lazily created
 * ActivityComponentManager and casts it to ErmAddRfrlActivity_GeneratedInjector to fill the
 * subclass's fields. The view model factory is also replaced with Hilt's, so view models can
 * receive injected dependencies.
 */
package com.lanrenia.hsmtjcbm.erm.myteam;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.lanrenia.hsmtjcbm.base.BaseActivityK;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ErmAddRfrlActivity extends BaseActivityK implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject, so repeated context callbacks or direct calls inject at most once.
     */
    private boolean injected = false;

    public Hilt_ErmAddRfrlActivity() {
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

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory: Hilt builds the view models it knows with their dependencies,
        // and any others fall back to super's factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ErmAddRfrlActivity_GeneratedInjector ermAddRfrlActivity_GeneratedInjector =
                    ((ErmAddRfrlActivity_GeneratedInjector) generatedComponent());
            // Casting this throws ClassCastException if a class that is not an ErmAddRfrlActivity
            // extends this base.
            ermAddRfrlActivity_GeneratedInjector
                    .injectErmAddRfrlActivity((ErmAddRfrlActivity) this);
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
