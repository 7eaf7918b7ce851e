/*
 * Wires ErmReralPlanActivity into Hilt. The constructor adds an OnContextAvailableListener whose
 * callback calls inject. inject, guarded by injected, gets the component through
 * generatedComponent and componentManager and casts it to ErmReralPlanActivity_GeneratedInjector.
 * componentManager builds the ActivityComponentManager on first use, and the view model factory
 * goes through Hilt.
 */
package com.lanrenia.hsmtjcbm.erm.myteam;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.lanrenia.hsmtjcbm.base.BaseActivityK;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ErmReralPlanActivity extends BaseActivityK implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_ErmReralPlanActivity() {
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

    /**
     * componentManager calls this inside its lock, and only while no manager exists yet.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // Casting the component fails with ClassCastException unless it implements
            // ErmReralPlanActivity_GeneratedInjector. Casting this fails unless the runtime class
            // is ErmReralPlanActivity or one of its subclasses.
            ErmReralPlanActivity_GeneratedInjector ermReralPlanActivity_GeneratedInjector =
                    ((ErmReralPlanActivity_GeneratedInjector) generatedComponent());
            ermReralPlanActivity_GeneratedInjector
                    .injectErmReralPlanActivity((ErmReralPlanActivity) this);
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
