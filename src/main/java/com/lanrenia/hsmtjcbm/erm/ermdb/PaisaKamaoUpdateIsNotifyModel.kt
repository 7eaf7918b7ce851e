/*
 * Holds a row id and its notify-done flag, both defaulting to zero.
 */
package com.lanrenia.hsmtjcbm.erm.ermdb

data class PaisaKamaoUpdateIsNotifyModel (
    val id: Long = 0L,
    val isNotifyDone: Int = 0
)
