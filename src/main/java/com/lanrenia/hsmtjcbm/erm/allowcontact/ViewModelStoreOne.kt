/*
 * Returns the activity's ViewModelStore on each invocation, so it can serve as a store-producer
 * function for obtaining view models.
 */
package com.lanrenia.hsmtjcbm.erm.allowcontact

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreOne(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return this.activity.viewModelStore
    }
}
