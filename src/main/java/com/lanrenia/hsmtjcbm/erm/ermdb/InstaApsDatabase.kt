/*
 * Builds and caches Room databases over two entity tables: one plain database and two opened
 * through SQLCipher with a passphrase decrypted at build time. getInstance picks a cache slot from
 * the two flags and builds that slot at most once under a lock. buildDatabase chooses the file
 * name, resolves the passphrase and, for secure builds, attaches a hook that sets memory security
 * once the connection is keyed.
 */
package com.lanrenia.hsmtjcbm.erm.ermdb

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import ads.nativeview.CryptoUtils
import com.lanrenia.hsmtjcbm.utils.Init
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SQLiteDatabaseHook
import net.sqlcipher.database.SupportFactory

@Database(entities = [InstaApsNatBnModel::class, InstaApsFullModel::class], version = 2, exportSchema = false)
abstract class InstaApsDatabase : RoomDatabase() {

    abstract fun instaApsDao(): InstaApsDao

    companion object {
        @Volatile
        private var instaDB: InstaApsDatabase? = null

        @Volatile
        private var instaDBSecure: InstaApsDatabase? = null

        @Volatile
        private var instaDBSecureWithMemorySecurity: InstaApsDatabase? = null

        private fun buildDatabase(context: Context, isSecure: Boolean, isMemorySecure: Boolean = false): InstaApsDatabase {
            // Secure with memory security opens instaaps-with-mem.db, secure without it opens
            // instaaps.db, and any non-secure call opens not-instaaps.db, so each flag combination
            // gets its own file.
            val dbName = when {
                isSecure && isMemorySecure -> "instaaps-with-mem"
                isSecure && !isMemorySecure -> "instaaps"
                else -> "not-instaaps"
            }

            val builder = Room.databaseBuilder(context.applicationContext, InstaApsDatabase::class.java, "$dbName.db")

            // Resolved on every build; only the secure branch below passes it on.
            val passphrase = AppDatabase.dbNiChavi()?.getOriginalURL(context)

            if (isSecure) {
                val hook = object : SQLiteDatabaseHook {
                    override fun postKey(database: SQLiteDatabase?) {
                        if (isMemorySecure) {
                            database?.rawExecSQL("PRAGMA cipher_memory_security = ON")
                        } else {
                            database?.rawExecSQL("PRAGMA cipher_memory_security = OFF")
                        }
                    }

                    override fun preKey(database: SQLiteDatabase?) {
                        // Nothing to do here
                    }
                }

                val factory = SupportFactory(SQLiteDatabase.getBytes(passphrase?.toCharArray()), hook)
                builder.openHelperFactory(factory)
            }

            return builder.build()
        }

        /**
         * Decrypts the receiver with a key built from the context; any exception, including a
         * failed decrypt, yields null instead of propagating.
         */
        private fun String.getOriginalURL(context: Context): String? {
            return try {
                val key = Init(context).buildSignatureKey()
                CryptoUtils.decrypt(key, this)
            } catch (e: Exception) {
                null
            }
        }

        @JvmStatic
        fun getInstance(context: Context, isSecure: Boolean = false, isMemorySecure: Boolean = false): InstaApsDatabase {
            return if (isSecure) {
                if (isMemorySecure) {
                    instaDBSecure ?: synchronized(this) {
                        instaDBSecure ?: buildDatabase(context, isSecure, isMemorySecure).also { instaDBSecure = it }
                    }
                } else {
                    instaDBSecureWithMemorySecurity ?: synchronized(this) {
                        instaDBSecureWithMemorySecurity ?: buildDatabase(context, isSecure, isMemorySecure).also { instaDBSecureWithMemorySecurity = it }
                    }
                }
            } else {
                instaDB ?: synchronized(this) {
                    instaDB ?: buildDatabase(context, isSecure).also { instaDB = it }
                }
            }
        }
    }
}
