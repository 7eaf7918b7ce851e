package base.viewmodel;

import g.t.b0;

public abstract class BaseViewModel extends b0 {
    private final n.b.y.a myCompositeDisposable = new n.b.y.a();

    public final n.b.y.a getMyCompositeDisposable() {
        return myCompositeDisposable;
    }

    /**
     * Disposes everything collected in myCompositeDisposable when the view model is cleared.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        myCompositeDisposable.dispose();
    }
}
