/*
 * Implements RouteDao over a Room database for the nine-column rows of route_table. The
 * constructor creates the insert, delete and update statement wrappers once against the shared
 * RoomDatabase. insert() and delete() wrap their adapter call in a transaction inside a Callable
 * that CoroutinesRoom.execute runs for the caller's Continuation. getRouteByKey() binds a key,
 * runs a read query and maps at most one row back into a RouteEntity. Every binder and the row
 * mapper keep one column order: uuid, length, duration, mode, polyline, arrivalLat, arrivalLng,
 * key, title.
 */
package com.github.tornelia.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.github.tornelia.data.local.entity.BaseEntity;
import com.github.tornelia.data.local.entity.RouteEntity;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RouteDao_Impl implements RouteDao {
  // Every adapter and Callable below runs its transactions and queries through this one database.
  public final RoomDatabase __db;

  // OR REPLACE insert used by insert(). A row whose key already exists is overwritten.
  public final EntityInsertionAdapter<RouteEntity> __insertionAdapterOfRouteEntity;

  // OR ABORT insert with identical bindings. A key conflict fails the statement instead of
  // replacing the row.
  public final EntityInsertionAdapter<RouteEntity> __insertionAdapterOfRouteEntity_1;

  // Deletes by uuid alone. The entity's other fields do not take part in the match.
  public final EntityDeletionOrUpdateAdapter<RouteEntity> __deletionAdapterOfRouteEntity;

  // Rewrites all nine columns of the row whose uuid matches the entity's uuid.
  public final EntityDeletionOrUpdateAdapter<RouteEntity> __updateAdapterOfRouteEntity;

  // Only stores the database and creates the statement wrappers. No SQL runs here.
  public RouteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRouteEntity = new EntityInsertionAdapter<RouteEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uuid of 0 into NULL, so uuid 0 is written as NULL and uuid 7 as 7.
        // Placeholders 1 to 9 follow the column list, and bind() must keep that order.
        return "INSERT OR REPLACE INTO `route_table` (`uuid`,`length`,`duration`,`mode`,`polyline`,`arrivalLat`,`arrivalLng`,`key`,`title`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RouteEntity value) {
        // length and duration bind as integers with no null check.
        stmt.bindLong(1, value.getUuid());
        stmt.bindLong(2, value.getLength());
        stmt.bindLong(3, value.getDuration());
        // A null mode binds SQL NULL instead of reaching bindString. polyline, key and title
        // follow the same rule.
        if (value.getMode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMode());
        }
        if (value.getPolyline() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPolyline());
        }
        // The arrival coordinates bind as doubles, so their fractional part is kept.
        stmt.bindDouble(6, value.getArrivalLat());
        stmt.bindDouble(7, value.getArrivalLng());
        if (value.getKey() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getKey());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitle());
        }
      }
    };
    this.__insertionAdapterOfRouteEntity_1 = new EntityInsertionAdapter<RouteEntity>(__db) {
      @Override
      public String createQuery() {
        // Same nine placeholders and nullif rule as the REPLACE adapter. Only the conflict action
        // differs.
        return "INSERT OR ABORT INTO `route_table` (`uuid`,`length`,`duration`,`mode`,`polyline`,`arrivalLat`,`arrivalLng`,`key`,`title`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RouteEntity value) {
        stmt.bindLong(1, value.getUuid());
        stmt.bindLong(2, value.getLength());
        stmt.bindLong(3, value.getDuration());
        if (value.getMode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMode());
        }
        if (value.getPolyline() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPolyline());
        }
        stmt.bindDouble(6, value.getArrivalLat());
        stmt.bindDouble(7, value.getArrivalLng());
        if (value.getKey() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getKey());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitle());
        }
      }
    };
    this.__deletionAdapterOfRouteEntity = new EntityDeletionOrUpdateAdapter<RouteEntity>(__db) {
      @Override
      public String createQuery() {
        // Only placeholder 1 is bound. A uuid that matches no row deletes nothing.
        return "DELETE FROM `route_table` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RouteEntity value) {
        stmt.bindLong(1, value.getUuid());
      }
    };
    this.__updateAdapterOfRouteEntity = new EntityDeletionOrUpdateAdapter<RouteEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 10 in the WHERE clause selects the row, and placeholder 1 writes the uuid
        // again.
        return "UPDATE OR ABORT `route_table` SET `uuid` = ?,`length` = ?,`duration` = ?,`mode` = ?,`polyline` = ?,`arrivalLat` = ?,`arrivalLng` = ?,`key` = ?,`title` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RouteEntity value) {
        stmt.bindLong(1, value.getUuid());
        stmt.bindLong(2, value.getLength());
        stmt.bindLong(3, value.getDuration());
        if (value.getMode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMode());
        }
        if (value.getPolyline() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPolyline());
        }
        stmt.bindDouble(6, value.getArrivalLat());
        stmt.bindDouble(7, value.getArrivalLng());
        if (value.getKey() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getKey());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitle());
        }
        // The uuid is bound again for the WHERE clause, so the updated row is the one with the
        // entity's current uuid. A changed uuid targets another row rather than renaming this one.
        stmt.bindLong(10, value.getUuid());
      }
    };
  }

  // Runs the OR REPLACE insert through CoroutinesRoom and resumes the caller with the id of the
  // row written. The true argument marks the work as transactional.
  @Override
  public Object insert(final RouteEntity entity, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction must begin before the insert so that a failure inside it is rolled back
        // at endTransaction.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfRouteEntity.insertAndReturnId((com.github.tornelia.data.local.entity.RouteEntity) entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs whether the insert succeeds or throws. setTransactionSuccessful() is reached only on success.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes the row whose uuid matches the entity and resumes with the count removed: 0 when no
  // row matched, 1 when one did.
  @Override
  public Object delete(final RouteEntity entity, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle() binds the entity's uuid and returns the rows affected by the DELETE.
          int _total = __deletionAdapterOfRouteEntity.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Looks up one route by its key and resumes with it, or with null when no row has that key.
  @Override
  public Object getRouteByKey(final String key, Continuation<? super RouteEntity> continuation) {
    // The backquotes make key read as a column name. In SQLite, == is equality, the same as =.
    final String _sql = "select * from route_table where `key` == ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, and key == NULL is never true in SQL, so a null key always resumes
    // with null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // The signal goes to both execute() and the query, so cancelling the coroutine can abort the
    // read.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false runs this read without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RouteEntity>() {
      @Override
      public RouteEntity call() throws Exception {
        // The false argument tells DBUtil not to copy the cursor first, so the row is read
        // straight from the query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Indexes are looked up by name once. getColumnIndexOrThrow throws if a column is
          // missing from the result.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfPolyline = CursorUtil.getColumnIndexOrThrow(_cursor, "polyline");
          final int _cursorIndexOfArrivalLat = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalLat");
          final int _cursorIndexOfArrivalLng = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalLng");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final RouteEntity _result;
          // Only the first row is mapped. If several rows share a key the rest are ignored, and
          // with no row the result is null.
          if(_cursor.moveToFirst()) {
            final long _tmpUuid;
            _tmpUuid = _cursor.getLong(_cursorIndexOfUuid);
            final int _tmpLength;
            // length and duration are read as ints, the same columns that were bound with
            // bindLong.
            _tmpLength = _cursor.getInt(_cursorIndexOfLength);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final String _tmpMode;
            // A NULL mode stays a null String. polyline, key and title are handled the same way.
            if (_cursor.isNull(_cursorIndexOfMode)) {
              _tmpMode = null;
            } else {
              _tmpMode = _cursor.getString(_cursorIndexOfMode);
            }
            final String _tmpPolyline;
            if (_cursor.isNull(_cursorIndexOfPolyline)) {
              _tmpPolyline = null;
            } else {
              _tmpPolyline = _cursor.getString(_cursorIndexOfPolyline);
            }
            final double _tmpArrivalLat;
            // The coordinates come back as doubles, matching how they were bound.
            _tmpArrivalLat = _cursor.getDouble(_cursorIndexOfArrivalLat);
            final double _tmpArrivalLng;
            _tmpArrivalLng = _cursor.getDouble(_cursorIndexOfArrivalLng);
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            // The argument order must match RouteEntity's constructor: uuid, length, duration,
            // mode, polyline, arrivalLat, arrivalLng, key, title.
            _result = new RouteEntity(_tmpUuid,_tmpLength,_tmpDuration,_tmpMode,_tmpPolyline,_tmpArrivalLat,_tmpArrivalLng,_tmpKey,_tmpTitle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed, and the query is released, even when mapping the row
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
