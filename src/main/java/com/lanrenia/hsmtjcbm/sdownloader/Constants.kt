package com.lanrenia.hsmtjcbm.sdownloader

/**
 * Post action types the type chips filter by; the same values the list requests send as
 * "actionType" (UserPostActivity's chip listeners filter by 1, 2, 3 and 4 too).
 */
object Constants {
    const val TEXT = 1
    const val IMAGE = 2
    const val VIDEO = 3
    const val GIF = 4
}
