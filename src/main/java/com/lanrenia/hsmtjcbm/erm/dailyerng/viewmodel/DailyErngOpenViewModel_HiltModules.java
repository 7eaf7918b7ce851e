/*
 * BindsModule declares an abstract method that takes a DailyErngOpenViewModel and returns it as a
 * ViewModel. KeyModule returns the view model's fully qualified class name as a string key.
 */
package com.lanrenia.hsmtjcbm.erm.dailyerng.viewmodel;

import androidx.lifecycle.ViewModel;

public final class DailyErngOpenViewModel_HiltModules {
    private DailyErngOpenViewModel_HiltModules() {}

    public abstract static class BindsModule {
        public abstract ViewModel binds(DailyErngOpenViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {}

        public static String provide() {
            return "com.lanrenia.hsmtjcbm.erm.dailyerng.viewmodel.DailyErngOpenViewModel";
        }
    }
}
