/*
 * Supplies the ViewModelStore in which ViewModelLazy keeps the AprvAdmViewModel for
 * ErmAprovedByAdm, reading it from the captured activity on each invoke.
 */
package com.lanrenia.hsmtjcbm.erm.vip;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErmAprovedByAdm$special$$inlined$viewModels$default$2 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity $this_viewModels;

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = $this_viewModels.getViewModelStore();
        // Throws with the label "viewModelStore" if the activity returns no store, so
        // ViewModelLazy never receives null from this producer.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }

    public ErmAprovedByAdm$special$$inlined$viewModels$default$2(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }
}
