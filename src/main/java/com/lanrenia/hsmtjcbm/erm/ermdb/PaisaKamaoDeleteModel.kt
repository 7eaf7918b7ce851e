package com.lanrenia.hsmtjcbm.erm.ermdb

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Maps only the id of paisa_kamao_model. An id of 0 means unset on insert.
 */
@Entity(tableName = "paisa_kamao_model")
data class PaisaKamaoDeleteModel(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
)
