package com.lanrenia.hsmtjcbm.erm.ermdb

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Install tasks of the earning section: a row is stored (not installed, due in 5 minutes) when the
 * user is sent to install an app, marked installed when the package arrives, and read back once due.
 * Called from Dispatchers.IO by CommonDbCalls.
 */
@Dao
interface InstaApsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertInstaApsFull(model: InstaApsFullModel)

    /** The newest task still waiting for its install, or 0 when there is none. */
    @Query("SELECT IFNULL(MAX(id), 0) FROM insta_aps WHERE isInstalled = 0")
    fun getEligibleId(): Long

    @Query("UPDATE insta_aps SET instaPack = :pkgName, isInstalled = 1, time = :time WHERE id = :id")
    fun updateInstaApsFull(id: Long, pkgName: String, time: Long)

    /** Installed tasks whose time has come. */
    @Query("SELECT * FROM insta_aps WHERE isInstalled = 1 AND time <= :currentTime")
    fun getFullList(currentTime: Long): List<InstaApsFullModel>

    @Delete
    fun deleteByID(models: List<InstaApsDeleteModel>)
}
