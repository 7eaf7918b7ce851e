/*
 * Room row in paisa_kamao_model storing a time and three flags as Int columns rather than
 * Booleans; a null id lets Room assign the key.
 */
package com.lanrenia.hsmtjcbm.erm.ermdb

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "paisa_kamao_model")
data class PaisaKamaoModel(
    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,
    val wTime: Int = 0,
    val isNotifyDone: Int = 0,
    val isWatchedComplete: Int = 0,
    val isImageWatchedComplete: Int = 0,
)
