/*
 * Implements AdmobDao by running inserts and deletes of AdmobEntity rows through
 * CoroutinesRoom.execute, each inside its own transaction. The constructor builds the upsert
 * adapter AdmobDao_Impl$1 and the uuid delete adapter AdmobDao_Impl$3 on the same RoomDatabase the
 * methods then use.
 */
package com.github.tornelia.data.local.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.github.tornelia.data.local.entity.AdmobEntity;

import kotlin.coroutines.Continuation;

public final class AdmobDao_Impl implements AdmobDao {
  public final RoomDatabase __db;

  public final AdmobDao_Impl$1 __insertionAdapterOfAdmobEntity;

  public final AdmobDao_Impl$3 __deletionAdapterOfAdmobEntity;

  public AdmobDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdmobEntity = new AdmobDao_Impl$1(__db);
    this.__deletionAdapterOfAdmobEntity = new AdmobDao_Impl$3(__db);
  }

  @Override
  public Object insert(final AdmobEntity entity, Continuation<? super Long> continuation) {
    // The true argument asks CoroutinesRoom to run the block as a write transaction; the suspend
    // result is the row id from insertAndReturnId.
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        long _result = __insertionAdapterOfAdmobEntity.insertAndReturnId(entity);
        // Only reached if the insert did not throw; without it, endTransaction in finally rolls
        // the insert back instead of committing.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, continuation);
  }

  @Override
  public Object delete(final AdmobEntity entity, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // handle returns the number of rows deleted, which is 0 when no row has the entity's uuid.
        int _total = __deletionAdapterOfAdmobEntity.handle(entity);
        __db.setTransactionSuccessful();
        return _total;
      } finally {
        __db.endTransaction();
      }
    }, continuation);
  }
}
