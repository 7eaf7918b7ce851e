/*
 * Groups two holders for the AddRfrlViewModel binding. BindsModule maps it to ViewModel, and
 * KeyModule supplies its fully qualified class name as a string key; the private constructor
 * prevents instantiation.
 */
package com.lanrenia.hsmtjcbm.erm.myteam.viewmodel;

import androidx.lifecycle.ViewModel;

public final class AddRfrlViewModel_HiltModules {

    public abstract static class BindsModule {
        public abstract ViewModel binds(AddRfrlViewModel addRfrlViewModel);
    }

    private AddRfrlViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.lanrenia.hsmtjcbm.erm.myteam.viewmodel.AddRfrlViewModel";
        }
    }
}
