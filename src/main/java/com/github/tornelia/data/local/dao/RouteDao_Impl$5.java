package com.github.tornelia.data.local.dao;

import com.github.tornelia.data.local.entity.RouteEntity;

import java.util.concurrent.Callable;

/**
 * Inserts one RouteEntity through the dao's OR REPLACE adapter. It returns the long from g(),
 * boxed as an Object.
 */
public class RouteDao_Impl$5 implements Callable {
    public final RouteDao_Impl dao;
    public final RouteEntity entity;

    @Override
    public Object call() {
        dao.__db.c();
        try {
            long id = dao.__insertionAdapterOfRouteEntity.g(entity);
            dao.__db.n();
            return id;
        } finally {
            // Runs even when the insert throws. n() is skipped in that case.
            dao.__db.f();
        }
    }

    public RouteDao_Impl$5(RouteDao_Impl dao, RouteEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }
}
