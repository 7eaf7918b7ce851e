/*
 * Supplies an activity's ViewModelStore wherever a no-argument function returning a store is
 * expected.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda(private val componentActivity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = componentActivity.viewModelStore
}
