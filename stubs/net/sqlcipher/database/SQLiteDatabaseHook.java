// Stand-in for SQLCipher for Android (see SQLiteDatabase): called before and after the key is set,
// which here is when the database is configured.
package net.sqlcipher.database;

public interface SQLiteDatabaseHook {
    void preKey(SQLiteDatabase database);

    void postKey(SQLiteDatabase database);
}
