package com.lanrenia.hsmtjcbm.erm.ermdb;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room's generated implementation of InstaApsDao, written by hand in its form. Every value reaches
 * SQL as a bound parameter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InstaApsDao_Impl implements InstaApsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InstaApsFullModel> __insertionAdapterOfInstaApsFullModel;

  private final EntityDeletionOrUpdateAdapter<InstaApsDeleteModel> __deletionAdapterOfInstaApsDeleteModel;

  private final SharedSQLiteStatement __preparedStmtOfUpdateInstaApsFull;

  public InstaApsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInstaApsFullModel = new EntityInsertionAdapter<InstaApsFullModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `insta_aps` (`id`,`instaPack`,`isInstalled`,`time`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InstaApsFullModel entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getInstaPack() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getInstaPack());
        }
        statement.bindLong(3, entity.isInstalled() ? 1 : 0);
        statement.bindLong(4, entity.getTime());
      }
    };
    this.__deletionAdapterOfInstaApsDeleteModel = new EntityDeletionOrUpdateAdapter<InstaApsDeleteModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `insta_not_aps` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InstaApsDeleteModel entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfUpdateInstaApsFull = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE insta_aps SET instaPack = ?, isInstalled = 1, time = ? WHERE id = ?";
      }
    };
  }

  @Override
  public void insertInstaApsFull(final InstaApsFullModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInstaApsFullModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByID(final List<InstaApsDeleteModel> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfInstaApsDeleteModel.handleMultiple(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateInstaApsFull(final long id, final String pkgName, final long time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInstaApsFull.acquire();
    _stmt.bindString(1, pkgName);
    _stmt.bindLong(2, time);
    _stmt.bindLong(3, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateInstaApsFull.release(_stmt);
    }
  }

  @Override
  public long getEligibleId() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT IFNULL(MAX(id), 0) FROM insta_aps WHERE isInstalled = 0", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getLong(0) : 0L;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<InstaApsFullModel> getFullList(final long currentTime) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM insta_aps WHERE isInstalled = 1 AND time <= ?", 1);
    _statement.bindLong(1, currentTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInstaPack = CursorUtil.getColumnIndexOrThrow(_cursor, "instaPack");
      final int _cursorIndexOfIsInstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "isInstalled");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final List<InstaApsFullModel> _result = new ArrayList<InstaApsFullModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new InstaApsFullModel(
            _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId),
            _cursor.isNull(_cursorIndexOfInstaPack) ? null : _cursor.getString(_cursorIndexOfInstaPack),
            _cursor.getInt(_cursorIndexOfIsInstalled) != 0, _cursor.getLong(_cursorIndexOfTime)));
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
