/*
 * Gives ErmLevelActivity its Hilt dependencies. A listener added in the constructor calls inject
 * when the activity receives its Context during onCreate. inject takes the component from
 * componentManager, which creates the ActivityComponentManager once under double-checked locking,
 * and passes this activity to ErmLevelActivity_GeneratedInjector.
 */
package com.lanrenia.hsmtjcbm.erm.myteam;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.lanrenia.hsmtjcbm.base.BaseActivityK;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ErmLevelActivity extends BaseActivityK implements GeneratedComponentManagerHolder {
    /**
     * volatile is what makes the double-checked lock in componentManager correct: a thread that
     * skips the synchronized block still sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so a second call returns at once.
     */
    private boolean injected = false;

    public Hilt_ErmLevelActivity() {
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
        // Hilt's activity factory, which falls back to the default one for view models it does not
        // handle.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ErmLevelActivity_GeneratedInjector ermLevelActivity_GeneratedInjector =
                    ((ErmLevelActivity_GeneratedInjector) generatedComponent());
            ermLevelActivity_GeneratedInjector
                    .injectErmLevelActivity((ErmLevelActivity) this);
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
