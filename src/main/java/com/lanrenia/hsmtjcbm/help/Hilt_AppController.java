package com.lanrenia.hsmtjcbm.help;

import android.app.Application;

import app.di.component.AppControllerInjector;
import k.b.a.c.c.c;
import k.b.a.c.c.d_2;
import k.b.b.b;

public abstract class Hilt_AppController extends Application implements b {
    public final c componentManager = new c(new d_2() {  });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    /**
     * Injection runs before super.onCreate, so injected members are set before
     * AppController.onCreate continues past its own super call.
     */
    @Override
    public void onCreate() {
        ((AppControllerInjector) generatedComponent()).inject(((AppController) this));
        super.onCreate();
    }
}
