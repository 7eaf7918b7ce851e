/*
 * BindsModule declares an abstract method that takes a DailyErngViewModel and returns it as a
 * ViewModel. KeyModule returns that view model's fully qualified class name as a string key.
 */
package com.lanrenia.hsmtjcbm.erm.dailyerng.viewmodel;

import androidx.lifecycle.ViewModel;

public final class DailyErngViewModel_HiltModules {
    private DailyErngViewModel_HiltModules() {}

    public abstract static class BindsModule {
        public abstract ViewModel binds(DailyErngViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {}

        public static String provide() {
            return "com.lanrenia.hsmtjcbm.erm.dailyerng.viewmodel.DailyErngViewModel";
        }
    }
}
