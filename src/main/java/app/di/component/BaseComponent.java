/*
 * Abstract type combining image-client provision, app-controller injection and Hilt's
 * activity-retained component builder entry point, marked as generated.
 */
package app.di.component;

import app.imageloader.ImageClientProvider;

public abstract class BaseComponent
        implements ImageClientProvider, AppControllerInjector,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {}
