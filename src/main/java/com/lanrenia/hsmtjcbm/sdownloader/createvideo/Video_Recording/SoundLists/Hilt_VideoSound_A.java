/*
 * Lets the sound-list activity receive dependency injection. The constructor registers a listener,
 * and when the activity's context becomes available that listener calls inject once, which casts
 * the activity component to VideoSound_A_GeneratedInjector and injects this activity. The
 * component comes from an ActivityComponentManager that is created lazily and shared. The default
 * ViewModel factory is also routed through Hilt.
 */
package com.lanrenia.hsmtjcbm.sdownloader.createvideo.Video_Recording.SoundLists;

import android.content.Context;

import com.lanrenia.hsmtjcbm.activities.BaseActivityJ;

import androidx.lifecycle.ViewModelProvider;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_VideoSound_A extends BaseActivityJ implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that double-checked locking in activityComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_VideoSound_A() {
        init();
    }

    private void init() {
        // Injection is deferred to this callback because the component is not ready while the
        // constructor runs.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_VideoSound_A.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public GeneratedComponentManager<Object> componentManager() {
        return activityComponentManager();
    }

    public final ActivityComponentManager activityComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that Hilt-provided ViewModels resolve and other
        // ViewModels still fall back to it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag makes repeated calls do nothing, so fields are injected only once.
        if (!this.injected) {
            this.injected = true;
            ((VideoSound_A_GeneratedInjector) generatedComponent()).injectVideoSound_A((VideoSound_A) this);
        }
    }
}
