package com.github.tornelia.data.local.dao;

import com.github.tornelia.data.local.entity.RouteEntity;

import java.util.concurrent.Callable;

/**
 * Inserts one RouteEntity through the dao's OR REPLACE adapter. It returns the long from insertAndReturnId(),
 * boxed as an Object.
 */
public class RouteDao_Impl$5 implements Callable {
    public final RouteDao_Impl dao;
    public final RouteEntity entity;

    @Override
    public Object call() {
        dao.__db.beginTransaction();
        try {
            long id = dao.__insertionAdapterOfRouteEntity.insertAndReturnId(entity);
            dao.__db.setTransactionSuccessful();
            return id;
        } finally {
            // Runs even when the insert throws. setTransactionSuccessful() is skipped in that case.
            dao.__db.endTransaction();
        }
    }

    public RouteDao_Impl$5(RouteDao_Impl dao, RouteEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }
}
