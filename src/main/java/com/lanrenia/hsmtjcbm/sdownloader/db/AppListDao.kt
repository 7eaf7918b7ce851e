package com.lanrenia.hsmtjcbm.sdownloader.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface AppListDao {
    @Insert
    fun insertApp(app: AppListModel)

    @Query("SELECT * FROM app_list WHERE pkgName = :pkgName LIMIT 1")
    fun getByPackage(pkgName: String): AppListModel?

    @Query("UPDATE app_list SET destinationActivity = :destinationActivity WHERE pkgName = :pkgName")
    fun updateDestination(pkgName: String, destinationActivity: String?)

    @Query("SELECT * FROM app_list ORDER BY id")
    fun getAll(): List<AppListModel>
}
