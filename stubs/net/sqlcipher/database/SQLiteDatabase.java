// Stand-in for SQLCipher for Android (net.zetetic:android-database-sqlcipher), whose native library
// does not load in a JVM: the members InstaApsDatabase calls, over Android's own SQLite. Encryption
// is not rebuilt: the passphrase is taken and the file is stored as plain SQLite.
package net.sqlcipher.database;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class SQLiteDatabase {
    private final SupportSQLiteDatabase database;

    SQLiteDatabase(SupportSQLiteDatabase database) {
        this.database = database;
    }

    /** The passphrase as bytes (UTF-8), as SQLCipher hands it to its key; null stays null. */
    public static byte[] getBytes(char[] passphrase) {
        return passphrase == null ? null : new String(passphrase).getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    /** Runs a statement; pragmas that only SQLCipher knows are ignored by SQLite. */
    public void rawExecSQL(String sql) {
        database.query(sql).close();
    }
}
