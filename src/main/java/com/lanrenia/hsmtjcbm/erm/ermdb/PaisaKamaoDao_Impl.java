package com.lanrenia.hsmtjcbm.erm.ermdb;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room's generated implementation of PaisaKamaoDao, written by hand in its form. Every value
 * reaches SQL as a bound parameter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PaisaKamaoDao_Impl implements PaisaKamaoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PaisaKamaoModel> __insertionAdapterOfPaisaKamaoModel;

  private final EntityDeletionOrUpdateAdapter<PaisaKamaoDeleteModel> __deletionAdapterOfPaisaKamaoDeleteModel;

  public PaisaKamaoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaisaKamaoModel = new EntityInsertionAdapter<PaisaKamaoModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `paisa_kamao_model` (`id`,`wTime`,`isNotifyDone`,`isWatchedComplete`,`isImageWatchedComplete`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PaisaKamaoModel entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        statement.bindLong(2, entity.getWTime());
        statement.bindLong(3, entity.isNotifyDone());
        statement.bindLong(4, entity.isWatchedComplete());
        statement.bindLong(5, entity.isImageWatchedComplete());
      }
    };
    this.__deletionAdapterOfPaisaKamaoDeleteModel = new EntityDeletionOrUpdateAdapter<PaisaKamaoDeleteModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `paisa_kamao_model` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PaisaKamaoDeleteModel entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public void insertPaiso(final PaisaKamaoModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPaisaKamaoModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePaisoByID(final List<PaisaKamaoDeleteModel> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPaisaKamaoDeleteModel.handleMultiple(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int isWatched(final long id) {
    final String _sql = "SELECT COUNT(*) FROM paisa_kamao_model WHERE id = ?";
    return count(_sql, id);
  }

  @Override
  public int isImageWatched(final long id) {
    final String _sql = "SELECT COUNT(*) FROM paisa_kamao_model WHERE id = ? AND isImageWatchedComplete = 1";
    return count(_sql, id);
  }

  private int count(final String _sql, final long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PaisaKamaoModel> getAllPaisaNuList() {
    final String _sql = "SELECT * FROM paisa_kamao_model";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWTime = CursorUtil.getColumnIndexOrThrow(_cursor, "wTime");
      final int _cursorIndexOfIsNotifyDone = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotifyDone");
      final int _cursorIndexOfIsWatchedComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isWatchedComplete");
      final int _cursorIndexOfIsImageWatchedComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isImageWatchedComplete");
      final List<PaisaKamaoModel> _result = new ArrayList<PaisaKamaoModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
        _result.add(new PaisaKamaoModel(_tmpId, _cursor.getInt(_cursorIndexOfWTime),
            _cursor.getInt(_cursorIndexOfIsNotifyDone), _cursor.getInt(_cursorIndexOfIsWatchedComplete),
            _cursor.getInt(_cursorIndexOfIsImageWatchedComplete)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
