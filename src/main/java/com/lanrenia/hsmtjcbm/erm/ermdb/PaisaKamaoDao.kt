package com.lanrenia.hsmtjcbm.erm.ermdb

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Watched videos and images of the earning section (table paisa_kamao_model). Called from
 * Dispatchers.IO by CommonDbCalls.
 */
@Dao
interface PaisaKamaoDao {
    /** A second insert of the same id replaces the row (e.g. a video now fully watched). */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPaiso(model: PaisaKamaoModel)

    /** 1 when the video is recorded already, else 0. */
    @Query("SELECT COUNT(*) FROM paisa_kamao_model WHERE id = :id")
    fun isWatched(id: Long): Int

    /** 1 when the image is recorded as watched already, else 0. */
    @Query("SELECT COUNT(*) FROM paisa_kamao_model WHERE id = :id AND isImageWatchedComplete = 1")
    fun isImageWatched(id: Long): Int

    @Delete
    fun deletePaisoByID(models: List<PaisaKamaoDeleteModel>)

    @Query("SELECT * FROM paisa_kamao_model")
    fun getAllPaisaNuList(): List<PaisaKamaoModel>
}
