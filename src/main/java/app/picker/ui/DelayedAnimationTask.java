/*
 * Runnable that, when run, posts a NoAnimationTask to the picker's handler, so the animation reset
 * happens one handler turn later.
 */
package app.picker.ui;

public final class DelayedAnimationTask implements Runnable {

    public final PickerFragment fragment;

    public DelayedAnimationTask(PickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        PickerFragment fragment = this.fragment;
        fragment.handler.post(new NoAnimationTask(fragment));
    }
}
