/*
 * Singleton no-argument function whose invoke does nothing.
 */
package com.lanrenia.hsmtjcbm.sdownloader.videoonly

object OnConfigurationChangedAction : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}
