/*
 * Deletes the admob_table row with the entity's uuid; AdmobDao_Impl.delete runs it and gets back
 * the number of rows removed.
 */
package com.github.tornelia.data.local.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.github.tornelia.data.local.entity.AdmobEntity;

public class AdmobDao_Impl$3 extends EntityDeletionOrUpdateAdapter {
    protected AdmobDao_Impl$3(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `admob_table` WHERE `uuid` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, Object o) {
        // Only uuid is bound, so other fields never affect which row goes, and a uuid with no row
        // deletes nothing.
        supportSQLiteStatement.bindLong(1, ((AdmobEntity) o).uuid);
    }
}
