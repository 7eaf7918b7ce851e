package com.lanrenia.hsmtjcbm.sdownloader.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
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
 * Room's generated implementation of AppListDao, written by hand in its form. Every value reaches
 * SQL as a bound parameter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppListDao_Impl implements AppListDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppListModel> __insertionAdapterOfAppListModel;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDestination;

  public AppListDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppListModel = new EntityInsertionAdapter<AppListModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `app_list` (`id`,`pkgName`,`destinationActivity`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AppListModel entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getPkgName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPkgName());
        }
        if (entity.getDestinationActivity() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDestinationActivity());
        }
      }
    };
    this.__preparedStmtOfUpdateDestination = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE app_list SET destinationActivity = ? WHERE pkgName = ?";
      }
    };
  }

  @Override
  public void insertApp(final AppListModel app) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppListModel.insert(app);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDestination(final String pkgName, final String destinationActivity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDestination.acquire();
    if (destinationActivity == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, destinationActivity);
    }
    _stmt.bindString(2, pkgName);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateDestination.release(_stmt);
    }
  }

  @Override
  public AppListModel getByPackage(final String pkgName) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM app_list WHERE pkgName = ? LIMIT 1", 1);
    _statement.bindString(1, pkgName);
    final List<AppListModel> _rows = read(_statement);
    return _rows.isEmpty() ? null : _rows.get(0);
  }

  @Override
  public List<AppListModel> getAll() {
    return read(RoomSQLiteQuery.acquire("SELECT * FROM app_list ORDER BY id", 0));
  }

  private List<AppListModel> read(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPkgName = CursorUtil.getColumnIndexOrThrow(_cursor, "pkgName");
      final int _cursorIndexOfDestinationActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationActivity");
      final List<AppListModel> _result = new ArrayList<AppListModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new AppListModel(_cursor.getInt(_cursorIndexOfId),
            _cursor.isNull(_cursorIndexOfPkgName) ? null : _cursor.getString(_cursorIndexOfPkgName),
            _cursor.isNull(_cursorIndexOfDestinationActivity) ? null : _cursor.getString(_cursorIndexOfDestinationActivity)));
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
