package com.lanrenia.hsmtjcbm.wastickers.stickersActivities;

import com.lanrenia.hsmtjcbm.wastickers.Base.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

import app.di.lifecycle.ViewModelFactories;
import j.s.a.u.ui.ActivityInjectListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_StickerPackListActivity extends BaseActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_StickerPackListActivity() {
        // Registered in the constructor so the listener fires once the context is available, at
        // the start of onCreate.
        addOnContextAvailableListener(new ActivityInjectListener(this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes the unlocked read safe, and the lock
        // ensures only one manager is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getDefaultFactory(this);
    }
}
