/*
 * Declares one injection hook that fills in a supplied AppController.
 */
package app.di.component;

import com.lanrenia.hsmtjcbm.help.AppController;

public interface AppControllerInjector {
    void inject(AppController helpingAppController);
}
