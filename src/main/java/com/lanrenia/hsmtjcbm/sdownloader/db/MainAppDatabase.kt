package com.lanrenia.hsmtjcbm.sdownloader.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * The main section's local store: the partner apps the settings answer lists. Room's processor
 * does not run in this build; MainAppDatabase_Impl is its hand-written generated part.
 */
@Database(entities = [AppListModel::class], version = 1, exportSchema = false)
abstract class MainAppDatabase : RoomDatabase() {

    abstract fun appListDao(): AppListDao

    companion object {
        @Volatile
        private var instance: MainAppDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): MainAppDatabase {
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, MainAppDatabase::class.java, "main-app.db")
                    .build().also { instance = it }
            }
        }
    }
}
