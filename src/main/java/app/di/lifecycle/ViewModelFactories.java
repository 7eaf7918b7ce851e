package app.di.lifecycle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The default ViewModel factory of a Hilt activity (what its generated base returns from
 * getDefaultViewModelProviderFactory): Hilt's factory for @HiltViewModel classes, falling back to
 * the activity's usual saved-state factory for the others.
 */
public final class ViewModelFactories {

    private ViewModelFactories() {
    }

    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity) {
        ViewModelProvider.Factory delegate = new SavedStateViewModelFactory(
                activity.getApplication(), activity,
                activity.getIntent() != null ? activity.getIntent().getExtras() : null);
        return DefaultViewModelFactories.getActivityFactory(activity, delegate);
    }

    public static ViewModelProvider.Factory getDefaultFactory(ComponentActivity activity) {
        return getActivityFactory(activity);
    }

    public static ViewModelProvider.Factory forActivity(ComponentActivity activity) {
        return getActivityFactory(activity);
    }

    public static ViewModelProvider.Factory createFor(ComponentActivity activity) {
        return getActivityFactory(activity);
    }
}
