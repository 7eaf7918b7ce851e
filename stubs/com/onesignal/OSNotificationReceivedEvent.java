// Stand-in for OneSignal (com.onesignal:OneSignal 4.x), which the registry does not serve: a plain
// stand-in; push is not rebuilt. It keeps the app id and a device id of this install.
package com.onesignal;

public class OSNotificationReceivedEvent {
    private final OSNotification notification;
    private boolean completed;
    private OSNotification shown;

    public OSNotificationReceivedEvent(OSNotification notification) {
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }

    /** Finishes handling; a non-null notification would be shown by the push service. */
    public synchronized void complete(OSNotification notification) {
        if (!completed) {
            completed = true;
            shown = notification;
        }
    }

    public synchronized boolean isComplete() {
        return completed;
    }
}
