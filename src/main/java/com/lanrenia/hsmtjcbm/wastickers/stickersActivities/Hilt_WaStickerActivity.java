package com.lanrenia.hsmtjcbm.wastickers.stickersActivities;

import com.lanrenia.hsmtjcbm.wastickers.Base.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

import app.di.lifecycle.ViewModelFactories;
import j.s.a.u.ui.WaStickerInjectListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_WaStickerActivity extends BaseActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_WaStickerActivity() {
        // Added in the constructor so it runs when the context becomes available, which happens
        // before onCreate continues.
        addOnContextAvailableListener(new WaStickerInjectListener(this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // componentManager is volatile, so the unlocked check is safe; the second check under the
        // lock stops two threads from each creating a manager.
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
