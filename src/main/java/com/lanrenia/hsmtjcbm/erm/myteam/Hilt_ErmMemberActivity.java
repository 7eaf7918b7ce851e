/*
 * Performs Hilt injection for ErmMemberActivity. A context-available listener registered at
 * construction calls inject. inject resolves the activity component through componentManager and
 * hands the activity to ErmMemberActivity_GeneratedInjector. The component manager is created
 * once, guarded by componentManagerLock, and getDefaultViewModelProviderFactory is routed through
 * Hilt's factory.
 */
package com.lanrenia.hsmtjcbm.erm.myteam;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.lanrenia.hsmtjcbm.base.BaseActivityK;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ErmMemberActivity extends BaseActivityK implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_ErmMemberActivity() {
        init();
    }

    /**
     * Registering in the constructor means injection runs when onCreate makes the context
     * available, so subclass code placed after super.onCreate can read the injected fields.
     */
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ErmMemberActivity_GeneratedInjector ermMemberActivity_GeneratedInjector =
                    ((ErmMemberActivity_GeneratedInjector) generatedComponent());
            ermMemberActivity_GeneratedInjector
                    .injectErmMemberActivity((ErmMemberActivity) this);
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The unsynchronized check keeps later calls lock-free. The second check inside the lock
        // stops two threads from both creating a manager.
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
