/*
 * Runnable that rebinds every cell of the fragment's media adapter; the adapter must be non-null
 * when it runs.
 */
package app.picker.ui;

public final class NotifyDataSetChangedTask implements Runnable {

    public final MediaListFragment fragment;

    public NotifyDataSetChangedTask(MediaListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.adapter.notifyDataSetChanged();
    }
}
