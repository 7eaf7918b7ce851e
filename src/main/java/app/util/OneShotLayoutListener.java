/*
 * Runs a callback on the first global layout of a view and then unregisters itself, so later
 * layouts never invoke it again.
 */
package app.util;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
/**
 * A OnGlobalLayoutListener that triggers the callback once,
 * and then removes itself from the ViewTreeObserver.
 */
public final class OneShotLayoutListener
        implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final Function0<Unit> callback;

    public OneShotLayoutListener(View view, Function0<Unit> callback) {
        super();
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void onGlobalLayout() {
        ViewTreeObserver observer = this.view.getViewTreeObserver();
        // Removing the listener before invoking the callback means a layout triggered by the
        // callback cannot re-enter this method.
        observer.removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) this);
        this.callback.invoke();
    }
}
