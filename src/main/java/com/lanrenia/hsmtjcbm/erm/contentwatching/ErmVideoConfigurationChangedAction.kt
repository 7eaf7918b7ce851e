/*
 * Declares an empty lambda that does nothing when invoked.
 */
package com.lanrenia.hsmtjcbm.erm.contentwatching

val ErmVideoConfigurationChangedAction = {}
