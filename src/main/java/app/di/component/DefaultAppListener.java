package app.di.component;

import com.lanrenia.hsmtjcbm.help.AppController;

import j.q.a.e.a.z.b;
import j.q.a.e.a.z.c;

public final class DefaultAppListener implements c {
    /**
     * Stateless, so one shared instance is used.
     */
    public static final DefaultAppListener INSTANCE = new DefaultAppListener();

    @Override
    public final void a(b result) {
        // Only reads the companion; nothing else is done on completion
        AppController.Companion companion = AppController.companion;
    }
}
