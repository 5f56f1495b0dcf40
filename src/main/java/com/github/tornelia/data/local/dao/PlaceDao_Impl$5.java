package com.github.tornelia.data.local.dao;

import com.github.tornelia.data.local.entity.PlaceEntity;

import java.util.concurrent.Callable;

/**
 * Callable behind insert(): writes one PlaceEntity through the OR REPLACE adapter and returns its
 * row id.
 */
public class PlaceDao_Impl$5 implements Callable {
    public final PlaceDao_Impl dao;
    public final PlaceEntity entity;

    @Override
    public Object call() {
        dao.__db.beginTransaction();
        try {
            long rowId = dao.__insertionAdapterOfPlaceEntity.insertAndReturnId(entity);
            // Reached only if insertAndReturnId() returned without throwing.
            dao.__db.setTransactionSuccessful();
            return rowId;
        } finally {
            // In finally, so endTransaction() runs whether the insert succeeds or throws.
            dao.__db.endTransaction();
        }
    }

    public PlaceDao_Impl$5(PlaceDao_Impl dao, PlaceEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }
}
