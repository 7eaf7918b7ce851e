/*
 * Gets the owner from the given producer and returns its ViewModelStore. Wrapping a
 * FragmentProducer1 therefore yields that fragment's store.
 */
package com.lanrenia.hsmtjcbm.sdownloader.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer2(val ownerProducer: Function0<*>) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
