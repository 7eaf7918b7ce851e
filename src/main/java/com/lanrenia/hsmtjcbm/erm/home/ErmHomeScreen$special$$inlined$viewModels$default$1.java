/*
 * Lazily supplies the captured activity's default ViewModelProvider.Factory to a viewModels()
 * delegate; it runs only when that view model is first requested.
 */
package com.lanrenia.hsmtjcbm.erm.home;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ErmHomeScreen$special$$inlined$viewModels$default$1 extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity $this_viewModels;

    public ErmHomeScreen$special$$inlined$viewModels$default$1(ComponentActivity componentActivity) {
        // super(0) declares a lambda that takes no arguments, which matches Function0.
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelProvider.Factory invoke() {
        return this.$this_viewModels.getDefaultViewModelProviderFactory();
    }
}
