package app.di.component;

import app.imageloader.ImageClientProvider;

/**
 * Combines the image client provider, the app controller injector and two more interfaces;
 * declares nothing itself.
 */
public abstract class BaseComponent
        implements ImageClientProvider, AppControllerInjector,
        k.b.a.c.c.b.b_2, k.b.b.a {}
