/*
 * Supplies the ViewModelProvider.Factory for a lazily created view model by asking the captured
 * activity for its default factory on each invoke; ErmAprovedByAdm gives it to ViewModelLazy as
 * the factory producer for AprvAdmViewModel.
 */
package com.lanrenia.hsmtjcbm.erm.vip;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ErmAprovedByAdm$special$$inlined$viewModels$default$1 extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity $this_viewModels;

    @Override
    public final ViewModelProvider.Factory invoke() {
        return $this_viewModels.getDefaultViewModelProviderFactory();
    }

    public ErmAprovedByAdm$special$$inlined$viewModels$default$1(ComponentActivity activity) {
        super(0);
        this.$this_viewModels = activity;
    }
}
