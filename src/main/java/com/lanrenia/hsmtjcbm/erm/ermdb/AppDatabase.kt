package com.lanrenia.hsmtjcbm.erm.ermdb

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * The earning section's local store: what the user watched, sent with the settings request and
 * cleared by the ids the server answers with (shownVedios). Room's processor does not run in this
 * build; AppDatabase_Impl is its hand-written generated part.
 */
@Database(entities = [PaisaKamaoModel::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun paisaKamaoDao(): PaisaKamaoDao

    companion object {
        init {
            try {
                System.loadLibrary("native-lib")
            } catch (e: UnsatisfiedLinkError) {
                // Only dbNiChavi needs it; the database itself works without.
            }
        }

        /** The encrypted key of the secure databases, from native-lib. */
        @JvmStatic
        external fun dbNiChavi(): String?

        @Volatile
        private var instance: AppDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): AppDatabase {
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "erm-app.db")
                    .build().also { instance = it }
            }
        }
    }
}
