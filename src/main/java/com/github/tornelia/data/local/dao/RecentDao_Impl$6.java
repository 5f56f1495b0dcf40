package com.github.tornelia.data.local.dao;

import com.github.tornelia.data.local.entity.RecentEntity;

import java.util.concurrent.Callable;

/**
 * Inserts one RecentEntity through the dao's OR REPLACE adapter. It returns the long from insertAndReturnId(),
 * boxed as an Object.
 */
public class RecentDao_Impl$6 implements Callable {
    public final RecentDao_Impl dao;
    public final RecentEntity entity;

    @Override
    public Object call() {
        dao.__db.beginTransaction();
        try {
            long id = dao.__insertionAdapterOfRecentEntity.insertAndReturnId(entity);
            dao.__db.setTransactionSuccessful();
            return id;
        } finally {
            // Runs even when the insert throws. setTransactionSuccessful() is skipped in that case.
            dao.__db.endTransaction();
        }
    }

    public RecentDao_Impl$6(RecentDao_Impl dao, RecentEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }
}
