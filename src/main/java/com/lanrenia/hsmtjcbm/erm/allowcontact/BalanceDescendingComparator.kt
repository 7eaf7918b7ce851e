/*
 * Sorts MeghaErnModel items by selfBalance, highest first, because compareValues receives o2
 * before o1; for example, a balance of 9 sorts ahead of 5.
 */
package com.lanrenia.hsmtjcbm.erm.allowcontact

import com.lanrenia.hsmtjcbm.erm.allowcontact.model.MeghaErnModel

class BalanceDescendingComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as MeghaErnModel).selfBalance.toLong(), (o1 as MeghaErnModel).selfBalance.toLong())
    }
}
