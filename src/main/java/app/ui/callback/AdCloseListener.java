package app.ui.callback;

/**
 * Told when the ad guarding an action is over: closed, failed to load or not shown at all. The
 * guarded action (opening the next screen, sharing, downloading ...) runs in setAdmobCloseEvent.
 */
public interface AdCloseListener {
    void setAdmobCloseEvent();
}
