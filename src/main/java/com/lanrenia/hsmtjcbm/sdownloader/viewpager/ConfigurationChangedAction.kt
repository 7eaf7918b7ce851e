/*
 * A shared no-argument function object; invoking it does nothing.
 */
package com.lanrenia.hsmtjcbm.sdownloader.viewpager

object ConfigurationChangedAction: () -> Unit {
	override fun invoke() {
	}
}
