package com.lanrenia.hsmtjcbm.sdownloader.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One partner app from the settings answer (ourApsList): its package and the activity to open in it.
 */
@Entity(tableName = "app_list")
data class AppListModel(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val pkgName: String? = null,
    val destinationActivity: String? = null,
)
