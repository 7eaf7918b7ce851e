/*
 * Implements the sticker array DAO on a Room database. The constructor builds one insertion
 * adapter that writes StickerArray rows into the sticker_array table. insertStickerArray runs that
 * adapter inside a transaction. loadStickerArray reads the sticekrAray column back as a single
 * string.
 */
package j.s.a.u.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.lanrenia.hsmtjcbm.wastickers.Model.StickerArray;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class StickerArrayDaoImpl implements StickerArrayDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<StickerArray> __insertionAdapterOfStickerArray;

    public StickerArrayDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfStickerArray = new EntityInsertionAdapter<StickerArray>(database) {
            @Override
            public String createQuery() {
                // A row that clashes with an existing key replaces that row instead of failing the
                // insert.
                return "INSERT OR REPLACE INTO `sticker_array` (`uid`,`sticekrAray`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StickerArray value) {
                // Placeholders are one-based: slot 1 takes the int uid widened to long, and slot 2
                // takes the array string.
                statement.bindLong(1, (long)value.uid);
                String stickerArray = value.sticekrAray;
                // A missing string is bound as SQL NULL rather than being passed to bindString.
                if (stickerArray == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, stickerArray);
                }

            }
        };
        // the delete statement is created but never kept
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM sticker_array";
            }
        };
    }

    @Override
    public String loadStickerArray() {
        // The query has zero bind arguments. It is taken from Room's pool, and the finally block
        // hands it back through release.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT sticekrAray FROM sticker_array", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, (CancellationSignal)null);

        try {
            String result = null;
            // Only the first row is read. If the table is empty, or that row holds NULL, the
            // method returns null.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                result = cursor.getString(0);
            }

            return result;
        } finally {
            // These steps run even if reading throws, so the cursor is closed and the pooled query
            // is returned in every case.
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insertStickerArray(StickerArray stickerArray) {
        this.__db.assertNotSuspendingTransaction();
        // setTransactionSuccessful is reached only if insert returns normally. If insert throws,
        // endTransaction rolls the write back.
        this.__db.beginTransaction();

        try {
            this.__insertionAdapterOfStickerArray.insert(stickerArray);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }
}
