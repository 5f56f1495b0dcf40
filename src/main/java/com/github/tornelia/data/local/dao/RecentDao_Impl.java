/*
 * Implements RecentDao over a Room database for the rows of recent_table. The constructor builds
 * each statement wrapper once against the shared RoomDatabase. Each public method wraps its work
 * in a Callable that CoroutinesRoom.execute runs for the caller's Continuation. Writes run between
 * beginTransaction and endTransaction, and setTransactionSuccessful is reached only when the
 * statement succeeds, so a thrown error leaves the transaction unmarked and it is rolled back. The
 * read maps each cursor row into a RecentEntity by column name, and every binder and the mapper
 * keep one fixed six-column order.
 */
package com.github.tornelia.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.github.tornelia.data.local.entity.BaseEntity;
import com.github.tornelia.data.local.entity.RecentEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentDao_Impl implements RecentDao {
  // Every adapter, statement and Callable below runs its transactions and queries through this one
  // database.
  public final RoomDatabase __db;

  // OR REPLACE insert used by insert(). A row whose key already exists is overwritten, not
  // rejected.
  public final EntityInsertionAdapter<RecentEntity> __insertionAdapterOfRecentEntity;

  // OR ABORT insert with the same bindings. A key conflict fails the statement instead of
  // replacing the row.
  public final EntityInsertionAdapter<RecentEntity> __insertionAdapterOfRecentEntity_1;

  // Deletes by uuid alone. The other fields of the passed entity play no part in the match.
  public final EntityDeletionOrUpdateAdapter<RecentEntity> __deletionAdapterOfRecentEntity;

  // Rewrites all six columns of the row whose uuid matches the entity's uuid.
  public final EntityDeletionOrUpdateAdapter<RecentEntity> __updateAdapterOfRecentEntity;

  // Reusable delete-all statement. Each use must acquire() it and release() it when done.
  public final SharedSQLiteStatement __preparedStmtOfClearRecents;

  // Only stores the database and creates the statement wrappers. No SQL runs here.
  public RecentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentEntity = new EntityInsertionAdapter<RecentEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uuid of 0 into NULL, so uuid 0 is written as NULL and uuid 42 as
        // 42. Placeholders 1 to 6 follow the column list in order, and bind() must keep that
        // order.
        return "INSERT OR REPLACE INTO `recent_table` (`uuid`,`title`,`summary`,`idPlace`,`recentTypeIndex`,`createAt`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentEntity value) {
        stmt.bindLong(1, value.getUuid());
        // A null title binds SQL NULL through bindNull instead of reaching bindString. The summary
        // is handled the same way.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getSummary() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSummary());
        }
        // idPlace, recentTypeIndex and createdAt bind with no null check.
        stmt.bindLong(4, value.getIdPlace());
        stmt.bindLong(5, value.getRecentTypeIndex());
        stmt.bindLong(6, value.getCreatedAt());
      }
    };
    this.__insertionAdapterOfRecentEntity_1 = new EntityInsertionAdapter<RecentEntity>(__db) {
      @Override
      public String createQuery() {
        // Same six placeholders and nullif rule as the REPLACE adapter. Only the conflict action
        // differs.
        return "INSERT OR ABORT INTO `recent_table` (`uuid`,`title`,`summary`,`idPlace`,`recentTypeIndex`,`createAt`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentEntity value) {
        stmt.bindLong(1, value.getUuid());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getSummary() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSummary());
        }
        stmt.bindLong(4, value.getIdPlace());
        stmt.bindLong(5, value.getRecentTypeIndex());
        stmt.bindLong(6, value.getCreatedAt());
      }
    };
    this.__deletionAdapterOfRecentEntity = new EntityDeletionOrUpdateAdapter<RecentEntity>(__db) {
      @Override
      public String createQuery() {
        // Only placeholder 1 is bound, from getUuid(). A uuid that matches no row deletes nothing.
        return "DELETE FROM `recent_table` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentEntity value) {
        stmt.bindLong(1, value.getUuid());
      }
    };
    this.__updateAdapterOfRecentEntity = new EntityDeletionOrUpdateAdapter<RecentEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 7 in the WHERE clause selects the row, and placeholder 1 writes the uuid
        // again.
        return "UPDATE OR ABORT `recent_table` SET `uuid` = ?,`title` = ?,`summary` = ?,`idPlace` = ?,`recentTypeIndex` = ?,`createAt` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentEntity value) {
        stmt.bindLong(1, value.getUuid());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getSummary() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSummary());
        }
        stmt.bindLong(4, value.getIdPlace());
        stmt.bindLong(5, value.getRecentTypeIndex());
        stmt.bindLong(6, value.getCreatedAt());
        // The uuid is bound a second time for the WHERE clause, so the row keeps its key. Changing
        // an entity's uuid aims the update at a different row rather than renaming one.
        stmt.bindLong(7, value.getUuid());
      }
    };
    this.__preparedStmtOfClearRecents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in recent_table is removed.
        final String _query = "delete from recent_table";
        return _query;
      }
    };
  }

  // Runs the OR REPLACE insert through CoroutinesRoom and resumes the caller with the row id. The
  // true argument marks the work as transactional.
  @Override
  public Object insert(final RecentEntity entity, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // beginTransaction must come before the insert, and setTransactionSuccessful after it, so
        // a failed insert is rolled back at endTransaction.
        __db.beginTransaction();
        try {
          // insertAndReturnId gives the id of the row just written. With an existing key, the old
          // row is replaced and the new row's id is returned.
          long _result = __insertionAdapterOfRecentEntity.insertAndReturnId((com.github.tornelia.data.local.entity.RecentEntity) entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes the row whose uuid matches the entity and resumes with the count of rows removed: 0
  // when none matched, 1 when one did.
  @Override
  public Object delete(final RecentEntity entity, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = __deletionAdapterOfRecentEntity.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Empties recent_table inside a transaction and resumes with Unit. The count from
  // executeUpdateDelete() is not used.
  @Override
  public Object clearRecents(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire() sits outside the try, so if it throws there is no transaction to end and no
        // statement to release.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearRecents.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Both lines run even if the delete throws. The statement goes back to the
          // SharedSQLiteStatement after endTransaction().
          __db.endTransaction();
          __preparedStmtOfClearRecents.release(_stmt);
        }
      }
    }, continuation);
  }

  // Reads up to 1000 recents, newest createAt first, and resumes with them as a list. An empty
  // table gives an empty list, never null.
  @Override
  public Object getAllRecents(Continuation<? super List<RecentEntity>> continuation) {
    final String _sql = "select * from recent_table ORDER BY createAt DESC limit 1000 ";
    // The query has no placeholders, so it takes 0 arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal goes to both execute() and the query, so cancelling the coroutine can abort the
    // read.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false runs this read without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecentEntity>>() {
      @Override
      public List<RecentEntity> call() throws Exception {
        // The false argument tells DBUtil not to copy the cursor first, so rows are read straight
        // from the query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow
          // throws if a column is missing from the result.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfIdPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "idPlace");
          final int _cursorIndexOfRecentTypeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "recentTypeIndex");
          // The stored column is named createAt while the getter is getCreatedAt. This lookup must
          // use the table's name.
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          // getCount() presizes the list, so 12 rows give a capacity of 12. The LIMIT caps it at
          // 1000.
          final List<RecentEntity> _result = new ArrayList<RecentEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecentEntity _item;
            final long _tmpUuid;
            _tmpUuid = _cursor.getLong(_cursorIndexOfUuid);
            final String _tmpTitle;
            // A NULL title stays a null String. The summary column below is handled the same way.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSummary;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary = null;
            } else {
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            }
            final long _tmpIdPlace;
            _tmpIdPlace = _cursor.getLong(_cursorIndexOfIdPlace);
            final int _tmpRecentTypeIndex;
            _tmpRecentTypeIndex = _cursor.getInt(_cursorIndexOfRecentTypeIndex);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            // The argument order must match RecentEntity's constructor: uuid, title, summary,
            // idPlace, recentTypeIndex, createdAt.
            _item = new RecentEntity(_tmpUuid,_tmpTitle,_tmpSummary,_tmpIdPlace,_tmpRecentTypeIndex,_tmpCreatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed, and the query is released, even when reading a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
