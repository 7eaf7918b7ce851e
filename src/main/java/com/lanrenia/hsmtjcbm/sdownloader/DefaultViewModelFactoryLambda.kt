/*
 * Supplies an activity's default ViewModel factory wherever a no-argument function returning a
 * factory is expected.
 */
package com.lanrenia.hsmtjcbm.sdownloader

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryLambda(private val componentActivity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = componentActivity.defaultViewModelProviderFactory
}
