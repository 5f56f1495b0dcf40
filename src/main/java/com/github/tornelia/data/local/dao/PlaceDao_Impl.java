/*
 * Implements PlaceDao on Room: the constructor builds four adapters holding the SQL for upsert,
 * strict insert, delete by uuid and update by uuid on place_table, and each DAO method hands its
 * work to CoroutinesRoom.execute as a suspending call. insert and delete wrap PlaceDao_Impl$5 and
 * PlaceDao_Impl$8, which reach back into __db and the adapters and bracket each write in a
 * transaction. The two reads build a RoomSQLiteQuery, map cursor rows to PlaceEntity by column
 * name, and close the cursor and release the query in finally.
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
import com.github.tornelia.data.local.entity.PlaceEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class PlaceDao_Impl implements PlaceDao {
    /**
     * The database every adapter and query here targets; PlaceDao_Impl$5 and PlaceDao_Impl$8 read
     * this field to begin and end their transactions.
     */
    public final RoomDatabase __db;
    /**
     * Upsert adapter that insert() uses through PlaceDao_Impl$5, so a place that clashes with an
     * existing row on a constraint replaces it.
     */
    public final EntityInsertionAdapter<PlaceEntity> __insertionAdapterOfPlaceEntity;
    /**
     * Same columns and binding as the upsert adapter but with OR ABORT, so a conflicting row makes
     * the insert fail instead of replacing.
     */
    public final EntityInsertionAdapter<PlaceEntity> __insertionAdapterOfPlaceEntity_1;
    /**
     * Runs a DELETE keyed on uuid. delete() goes through it.
     */
    public final EntityDeletionOrUpdateAdapter<PlaceEntity> __deletionAdapterOfPlaceEntity;
    /**
     * Full-row update matched on uuid; it binds nine placeholders, the ninth repeating uuid for
     * the WHERE clause.
     */
    public final EntityDeletionOrUpdateAdapter<PlaceEntity> __updateAdapterOfPlaceEntity;

    /**
     * Only builds the adapters, no SQL runs here; in each adapter, createQuery and bind must agree
     * on placeholder count and order.
     */
    public PlaceDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPlaceEntity = new EntityInsertionAdapter<PlaceEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a uuid of 0 into NULL while uuid 5 stays 5; OR REPLACE lets a
                // constraint clash replace the old row.
                return "INSERT OR REPLACE INTO `place_table` (`uuid`,`title`,`address`,`latitude`,`longitude`,`isFavorite`,`labelTypeIndex`,`createAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PlaceEntity value) {
                // Placeholders are 1-based and follow the column list: uuid 1, title 2, address 3,
                // latitude 4, longitude 5, isFavorite 6, labelTypeIndex 7, createAt 8.
                statement.bindLong(1, value.uuid);
                // title and address are the only fields that may be null, so they need bindNull;
                // the readers restore them with isNull checks.
                if (value.title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.title);
                }
                if (value.address == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.address);
                }
                statement.bindDouble(4, value.latitude);
                statement.bindDouble(5, value.longitude);
                // SQLite has no boolean type, so isFavorite is stored as 1 or 0, and the readers
                // treat any non-zero value as true.
                statement.bindLong(6, value.isFavorite ? 1L : 0L);
                statement.bindLong(7, value.labelTypeIndex);
                statement.bindLong(8, value.createAt);
            }
        };

        this.__insertionAdapterOfPlaceEntity_1 = new EntityInsertionAdapter<PlaceEntity>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint clash end the insert with an error instead of
                // replacing the existing row.
                return "INSERT OR ABORT INTO `place_table` (`uuid`,`title`,`address`,`latitude`,`longitude`,`isFavorite`,`labelTypeIndex`,`createAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PlaceEntity value) {
                // Binding matches the upsert adapter exactly; a change to the column list has to
                // be made in all three writers and both readers.
                statement.bindLong(1, value.uuid);
                if (value.title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.title);
                }
                if (value.address == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.address);
                }
                statement.bindDouble(4, value.latitude);
                statement.bindDouble(5, value.longitude);
                statement.bindLong(6, value.isFavorite ? 1L : 0L);
                statement.bindLong(7, value.labelTypeIndex);
                statement.bindLong(8, value.createAt);
            }
        };

        this.__deletionAdapterOfPlaceEntity = new EntityDeletionOrUpdateAdapter<PlaceEntity>(__db) {
            @Override
            public String createQuery() {
                // Only uuid decides which row is deleted; the other fields of the entity are
                // ignored.
                return "DELETE FROM `place_table` WHERE `uuid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PlaceEntity value) {
                statement.bindLong(1, value.uuid);
            }
        };

        this.__updateAdapterOfPlaceEntity = new EntityDeletionOrUpdateAdapter<PlaceEntity>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT ends the update with an error on a constraint clash; uuid is set to the
                // same value it is matched on.
                return "UPDATE OR ABORT `place_table` SET `uuid` = ?,`title` = ?,`address` = ?,`latitude` = ?,`longitude` = ?,`isFavorite` = ?,`labelTypeIndex` = ?,`createAt` = ? WHERE `uuid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PlaceEntity value) {
                statement.bindLong(1, value.uuid);
                if (value.title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.title);
                }
                if (value.address == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.address);
                }
                statement.bindDouble(4, value.latitude);
                statement.bindDouble(5, value.longitude);
                statement.bindLong(6, value.isFavorite ? 1L : 0L);
                statement.bindLong(7, value.labelTypeIndex);
                statement.bindLong(8, value.createAt);
                // Placeholder 9 is the WHERE uuid: with uuid 12 the row keyed 12 is rewritten, and
                // if no such row exists nothing changes.
                statement.bindLong(9, value.uuid);
            }
        };
    }

    @Override
    public Object getAllPlaces(Continuation<? super List<PlaceEntity>> continuation) {
        // acquire gets 0 arguments because the SQL has no placeholders; ORDER BY createAt DESC
        // puts the largest createAt first, and LIMIT keeps at most 1000 rows, dropping the rest.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from place_table ORDER BY createAt DESC limit 1000 ", 0);
        // The signal lets the running query be cancelled when the calling coroutine is cancelled.
        CancellationSignal signal = new CancellationSignal();
        // false runs this read without opening a transaction, unlike the writes, which pass true.
        return CoroutinesRoom.execute(this.__db, false, signal, new Callable<List<PlaceEntity>>() {
            @Override
            public List<PlaceEntity> call() {
                // The cursor stays open until the finally block, so every row must be read inside
                // this try.
                Cursor cursor = DBUtil.query(PlaceDao_Impl.this.__db, query, false, signal);
                List<PlaceEntity> list;
                try {
                    // Indexes are looked up by name once, before the loop, and
                    // getColumnIndexOrThrow throws when a column is missing, so a schema mismatch
                    // fails here rather than giving wrong data.
                    int uuidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                    int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int addressColumn = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                    int latitudeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
                    int longitudeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
                    int isFavoriteColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    int labelTypeIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "labelTypeIndex");
                    int createAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createAt");
                    // getCount presizes the list; an empty table yields an empty list, never null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long uuid = cursor.getLong(uuidColumn);
                        // Text columns that may hold NULL are checked with isNull first; the
                        // numeric columns are read directly.
                        String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                        String address = cursor.isNull(addressColumn) ? null : cursor.getString(addressColumn);
                        double latitude = cursor.getDouble(latitudeColumn);
                        double longitude = cursor.getDouble(longitudeColumn);
                        // Any non-zero stored value reads back as true, matching the 1 or 0
                        // written by bind.
                        boolean isFavorite = cursor.getInt(isFavoriteColumn) != 0;
                        int labelTypeIndex = cursor.getInt(labelTypeIndexColumn);
                        long createAt = cursor.getLong(createAtColumn);
                        // Argument order follows the PlaceEntity constructor; swapping latitude
                        // and longitude here would transpose every place's coordinates without any
                        // error.
                        list.add(new PlaceEntity(uuid, title, address, latitude, longitude, isFavorite, labelTypeIndex, createAt));
                    }
                } finally {
                    // Runs even if mapping throws, so the cursor is closed and the query goes back
                    // to Room's pool; query must not be used after release.
                    cursor.close();
                    query.release();
                }
                return list;
            }
        }, continuation);
    }

    @Override
    public Object insert(PlaceEntity entity, Continuation continuation) {
        // true runs PlaceDao_Impl$5 as a write transaction; the suspend result is the row id
        // returned by the upsert adapter.
        return CoroutinesRoom.execute(this.__db, true, new PlaceDao_Impl$5(this, entity), continuation);
    }

    @Override
    public Object delete(PlaceEntity entity, Continuation continuation) {
        // Runs PlaceDao_Impl$8; the result is the count of deleted rows, 0 if no row has the
        // entity's uuid.
        return CoroutinesRoom.execute(this.__db, true, new PlaceDao_Impl$8(this, entity), continuation);
    }

    @Override
    public Object getPlaceById(long id, Continuation<? super PlaceEntity> continuation) {
        // One placeholder, bound to id on the next line; == is SQLite's equality operator, the
        // same as =.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from place_table where uuid == ? ", 1);
        _statement.bindLong(1, id);
        CancellationSignal signal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, signal, new Callable<PlaceEntity>() {
            @Override
            public PlaceEntity call() {
                PlaceEntity place = null;
                Cursor cursor = DBUtil.query(PlaceDao_Impl.this.__db, _statement, false, signal);
                try {
                    int uuidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                    int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int addressColumn = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                    int latitudeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
                    int longitudeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
                    int isFavoriteColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    int labelTypeIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "labelTypeIndex");
                    int createAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createAt");
                    // Only the first row is read; with no match, moveToFirst returns false and
                    // place stays null.
                    if (cursor.moveToFirst()) {
                        long uuid = cursor.getLong(uuidColumn);
                        String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                        String address = cursor.isNull(addressColumn) ? null : cursor.getString(addressColumn);
                        double latitude = cursor.getDouble(latitudeColumn);
                        double longitude = cursor.getDouble(longitudeColumn);
                        boolean isFavorite = cursor.getInt(isFavoriteColumn) != 0;
                        int labelTypeIndex = cursor.getInt(labelTypeIndexColumn);
                        long createAt = cursor.getLong(createAtColumn);
                        place = new PlaceEntity(uuid, title, address, latitude, longitude, isFavorite, labelTypeIndex, createAt);
                    }
                } finally {
                    // Same cleanup as getAllPlaces: the cursor closes and the statement goes back
                    // to Room's pool, even if mapping throws.
                    cursor.close();
                    _statement.release();
                }
                // A null result means no place_table row has that uuid.
                return place;
            }
        }, continuation);
    }
}
