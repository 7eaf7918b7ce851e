/*
 * Wraps one progress update as a Runnable so it can be posted or queued and delivered to a
 * ProgressListener later.
 */
package app.task;

import common.task.state.ProgressListener;

/**
 * runnable that forwards a progress update to a listener
 */
public final class CallbackTask implements Runnable {

    public final ProgressListener listener;
    public final boolean flag;
    public final long arg1;
    public final long arg2;
    public final long arg3;

    public CallbackTask(
            final ProgressListener _listener, final long _arg1, final long _arg2, final long _arg3, final boolean _flag ) {

        listener = _listener;
        arg1 = _arg1;
        arg2 = _arg2;
        arg3 = _arg3;
        flag = _flag;
    }

    public void run() {

        // A null listener turns run into a no-op. The values are passed in the same order the
        // constructor stored them, with the flag last.
        if ( null != listener ) {

            listener.onProgress( arg1, arg2, arg3, flag );
        }
    }
}
