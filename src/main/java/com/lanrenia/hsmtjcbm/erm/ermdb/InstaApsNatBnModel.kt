/*
 * Room row in insta_not_aps with a package string and a notification-done flag; a null id lets
 * Room assign the key.
 */
package com.lanrenia.hsmtjcbm.erm.ermdb

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "insta_not_aps")
data class InstaApsNatBnModel(
    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,
    val instaPack: String = "",
    val isNotifyDone: Boolean = false,
)
