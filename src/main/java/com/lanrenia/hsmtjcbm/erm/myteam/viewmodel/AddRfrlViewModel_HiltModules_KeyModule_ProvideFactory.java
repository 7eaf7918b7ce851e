/*
 * Supplies the AddRfrlViewModel key string as a Provider backed by one shared instance.
 * InstanceHolder is loaded on the first create call, which builds INSTANCE once. provide throws
 * NullPointerException with the given message if KeyModule.provide returns null.
 */
package com.lanrenia.hsmtjcbm.erm.myteam.viewmodel;

import java.util.Objects;

import javax.inject.Provider;

public final class AddRfrlViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static final class InstanceHolder {
        private static final AddRfrlViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddRfrlViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static AddRfrlViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Objects.requireNonNull(AddRfrlViewModel_HiltModules.KeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return provide();
    }
}
