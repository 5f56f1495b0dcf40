/*
 * Callable that PlaceDao_Impl.delete runs to remove one place_table row by uuid inside a
 * transaction, returning how many rows went, 0 when none matched.
 */
package com.github.tornelia.data.local.dao;

import com.github.tornelia.data.local.entity.PlaceEntity;

import java.util.concurrent.Callable;

public class PlaceDao_Impl$8 implements Callable {
    public final PlaceDao_Impl dao;
    public final PlaceEntity entity;

    @Override
    public Object call() {
        dao.__db.beginTransaction();
        try {
            int count = dao.__deletionAdapterOfPlaceEntity.handle(entity);
            // Skipped if handle() throws, so endTransaction() then rolls the delete back instead
            // of committing it.
            dao.__db.setTransactionSuccessful();
            return count;
        } finally {
            // In finally, so endTransaction() runs whether the delete succeeds or throws.
            dao.__db.endTransaction();
        }
    }

    public PlaceDao_Impl$8(PlaceDao_Impl dao, PlaceEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }
}
