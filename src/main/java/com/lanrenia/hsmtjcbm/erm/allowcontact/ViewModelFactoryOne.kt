/*
 * Returns the activity's default ViewModelProvider.Factory on each invocation, so it can be passed
 * wherever a factory-producer function is expected.
 */
package com.lanrenia.hsmtjcbm.erm.allowcontact

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryOne(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return this.activity.defaultViewModelProviderFactory
    }
}
