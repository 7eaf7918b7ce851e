/*
 * Room row in insta_aps with a package string, an installed flag and a time; a null id lets Room
 * assign the key.
 */
package com.lanrenia.hsmtjcbm.erm.ermdb

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "insta_aps")
data class InstaApsFullModel(
    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,
    val instaPack: String? = "",
    val isInstalled: Boolean = false,
    val time: Long
)
