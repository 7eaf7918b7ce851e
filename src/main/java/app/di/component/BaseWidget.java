/*
 * Abstract Hilt component exposing only the ViewModel factories entry point.
 */
package app.di.component;

public abstract class BaseWidget
        implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {

}
