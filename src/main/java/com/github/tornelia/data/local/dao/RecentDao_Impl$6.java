package com.github.tornelia.data.local.dao;

import com.github.tornelia.data.local.entity.RecentEntity;

import java.util.concurrent.Callable;

/**
 * Inserts one RecentEntity through the dao's OR REPLACE adapter. It returns the long from g(),
 * boxed as an Object.
 */
public class RecentDao_Impl$6 implements Callable {
    public final RecentDao_Impl dao;
    public final RecentEntity entity;

    @Override
    public Object call() {
        dao.__db.c();
        try {
            long id = dao.__insertionAdapterOfRecentEntity.g(entity);
            dao.__db.n();
            return id;
        } finally {
            // Runs even when the insert throws. n() is skipped in that case.
            dao.__db.f();
        }
    }

    public RecentDao_Impl$6(RecentDao_Impl dao, RecentEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }
}
