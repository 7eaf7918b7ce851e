/*
 * Base Application that owns the Hilt singleton component and injects AppController from it. The
 * component manager builds the component from the supplier when generatedComponent is first
 * called. onCreate triggers that call before the subclass does its own startup.
 */
package com.lanrenia.hsmtjcbm.help;

import android.app.Application;

import app.di.component.AppControllerInjector;
import app.di.component.DaggerAppController_HiltComponents_SingletonC;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_AppController extends Application implements GeneratedComponentManager<Object> {
    /**
     * The supplier passes this application to ApplicationContextModule, so bindings for the
     * application context resolve to this object.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return DaggerAppController_HiltComponents_SingletonC.builder()
                    .applicationContextModule(new ApplicationContextModule(Hilt_AppController.this))
                    .build();
        }
    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    /**
     * Injection happens before super.onCreate. AppController.onCreate calls this method first, so
     * injected fields are ready before its own setup.
     */
    @Override
    public void onCreate() {
        ((AppControllerInjector) generatedComponent()).inject(((AppController) this));
        super.onCreate();
    }
}
