/*
 * Groups two holders for one view model: an abstract method that binds AprvAdmViewModel as a
 * ViewModel, and a key equal to its fully qualified class name.
 */
package com.lanrenia.hsmtjcbm.erm.vip.viewmodel;

import androidx.lifecycle.ViewModel;

public final class AprvAdmViewModel_HiltModules {
    private AprvAdmViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        public abstract ViewModel binds(AprvAdmViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.lanrenia.hsmtjcbm.erm.vip.viewmodel.AprvAdmViewModel";
        }
    }
}
