package com.lanrenia.hsmtjcbm.sdownloader.uploaddata;

import android.content.Context;

import com.lanrenia.hsmtjcbm.activities.BaseActivityAll;

import g.t.d0;

import j.h0.b.e_2;

import k.b.b.b;

public abstract class Hilt_KUploadPostActivtiy extends BaseActivityAll implements b {
    private volatile k.b.a.c.c.a componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_KUploadPostActivtiy() {
        init();
    }

    /**
     * The manager is created only once under the lock. The volatile field lets calls after the
     * first creation skip locking.
     */
    public final k.b.a.c.c.a getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public k.b.a.c.c.a createComponentManager() {
        return new k.b.a.c.c.a(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private void init() {
        // Injection waits until the context is available, which happens during onCreate rather
        // than in the constructor.
        addOnContextAvailableListener(new g.a.d.b() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_KUploadPostActivtiy.this.inject();
            }
        });
    }

    public void inject() {
        // The flag makes repeated calls inject only once.
        if (!injected) {
            injected = true;
            ((KUploadPostActivtiy_GeneratedInjector) generatedComponent()).injectKUploadPostActivtiy((KUploadPostActivtiy) this);
        }
    }

    public b componentManager() {
        return getComponentManager();
    }

    @Override
    public d0.b getDefaultViewModelProviderFactory() {
        return e_2.d(this);
    }
}
