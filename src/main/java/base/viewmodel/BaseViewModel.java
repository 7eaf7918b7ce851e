/*
 * Gives each view model one CompositeDisposable for its subscriptions and disposes it in
 * onCleared, so every subscription added there ends with the view model.
 */
package base.viewmodel;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseViewModel extends ViewModel {
    private final CompositeDisposable myCompositeDisposable = new CompositeDisposable();

    public final CompositeDisposable getMyCompositeDisposable() {
        return myCompositeDisposable;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        myCompositeDisposable.dispose();
    }
}
