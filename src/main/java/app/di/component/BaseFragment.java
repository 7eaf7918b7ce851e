/*
 * Abstract Hilt activity-retained component exposing the activity-component builder and
 * retained-lifecycle entry points, marked as a Hilt generated component.
 */
package app.di.component;

public abstract class BaseFragment
        implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {}
