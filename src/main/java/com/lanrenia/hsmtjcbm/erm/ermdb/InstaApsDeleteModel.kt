package com.lanrenia.hsmtjcbm.erm.ermdb

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Maps only the id of table insta_not_aps, shared with InstaApsNatBnModel.
 */
@Entity(tableName = "insta_not_aps")
data class InstaApsDeleteModel(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
)
