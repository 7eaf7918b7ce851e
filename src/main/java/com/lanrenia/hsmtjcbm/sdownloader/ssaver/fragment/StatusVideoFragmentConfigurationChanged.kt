/*
 * A singleton callback that does nothing when invoked and returns Unit.
 */
package com.lanrenia.hsmtjcbm.sdownloader.ssaver.fragment

object StatusVideoFragmentConfigurationChanged : () -> Unit {

    override fun invoke() {
    }
}
