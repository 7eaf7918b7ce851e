/*
 * A second store producer of the same form, returning the captured activity's ViewModelStore for a
 * separate viewModels() delegate.
 */
package com.lanrenia.hsmtjcbm.erm.home;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErmHomeScreen$special$$inlined$viewModels$default$4 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity $this_viewModels;

    public ErmHomeScreen$special$$inlined$viewModels$default$4(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.$this_viewModels.getViewModelStore();
        // Throws NullPointerException if the store is null, instead of passing null on to the
        // view-model lookup.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
