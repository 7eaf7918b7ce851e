/*
 * Injects ErmTeamLeaderActivity through Hilt. A listener added in the constructor calls inject
 * when the Context becomes available. inject gets the component from a lazily built
 * ActivityComponentManager and calls
 * ErmTeamLeaderActivity_GeneratedInjector.injectErmTeamLeaderActivity. The
 * getDefaultViewModelProviderFactory override here is the factory that ErmTeamLeaderActivity's
 * ViewModelLazy calls to build MyTeamLeaderViewModel.
 */
package com.lanrenia.hsmtjcbm.erm.myteam;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.lanrenia.hsmtjcbm.base.BaseActivityK;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ErmTeamLeaderActivity extends BaseActivityK implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Keeps injection to a single pass per instance, even if inject is called again.
     */
    private boolean injected = false;

    public Hilt_ErmTeamLeaderActivity() {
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
        // Returns Hilt's activity factory wrapped around super's default. ErmTeamLeaderActivity's
        // view model lambda reaches this method through a virtual call.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ErmTeamLeaderActivity_GeneratedInjector ermTeamLeaderActivity_GeneratedInjector =
                    ((ErmTeamLeaderActivity_GeneratedInjector) generatedComponent());
            ermTeamLeaderActivity_GeneratedInjector
                    .injectErmTeamLeaderActivity((ErmTeamLeaderActivity) this);
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking over the volatile field: one ActivityComponentManager per
        // activity even if several threads race here.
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
