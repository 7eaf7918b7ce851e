package com.lanrenia.hsmtjcbm.sdownloader.createvideo.Video_Recording.SoundLists;

import android.content.Context;

import com.lanrenia.hsmtjcbm.activities.BaseActivityJ;

import g.t.d0;

import j.h0.b.e_2;

import k.b.b.b;

public abstract class Hilt_VideoSound_A extends BaseActivityJ implements b {
    private volatile k.b.a.c.c.a componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_VideoSound_A() {
        init();
    }

    private void init() {
        // Registered from the constructor so injection runs on the context-available callback,
        // with no separate call needed.
        addOnContextAvailableListener(new g.a.d.b() {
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

    public k.b.a.c.c.a createComponentManager() {
        return new k.b.a.c.c.a(this);
    }

    public b componentManager() {
        return activityComponentManager();
    }

    public final k.b.a.c.c.a activityComponentManager() {
        // Double-checked locking: the volatile field lets later reads skip the lock, and the
        // second check stops two threads each creating a manager.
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
    public d0.b getDefaultViewModelProviderFactory() {
        return e_2.d(this);
    }

    public void inject() {
        // The flag makes injection run at most once, even if the callback fires again.
        if (!this.injected) {
            this.injected = true;
            ((VideoSound_A_GeneratedInjector) generatedComponent()).injectVideoSound_A((VideoSound_A) this);
        }
    }
}
