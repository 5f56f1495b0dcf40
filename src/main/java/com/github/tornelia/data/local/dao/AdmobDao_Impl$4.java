/*
 * Rewrites all four columns of the admob_table row whose uuid equals the entity's uuid; bind fills
 * five placeholders, the last for the WHERE clause.
 */
package com.github.tornelia.data.local.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.github.tornelia.data.local.entity.AdmobEntity;

public class AdmobDao_Impl$4 extends EntityDeletionOrUpdateAdapter {
    protected AdmobDao_Impl$4() {
        super(null);
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint clash end the update with an error; uuid is both set and
        // matched, so an entity with uuid 3 rewrites row 3 and keeps it 3.
        return "UPDATE OR ABORT `admob_table` SET `uuid` = ?,`bannerAd` = ?,`interstitialAd` = ?,`nativeAd` = ? WHERE `uuid` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, Object o) {
        AdmobEntity admobEntity = (AdmobEntity) o;
        supportSQLiteStatement.bindLong(1, admobEntity.uuid);
        String bannerAd = admobEntity.bannerAd;
        if (bannerAd == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, bannerAd);
        }
        String interstitialAd = admobEntity.interstitialAd;
        if (interstitialAd == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, interstitialAd);
        }
        String nativeAd = admobEntity.nativeAd;
        if (nativeAd == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, nativeAd);
        }
        // Placeholder 5 repeats the uuid from placeholder 1 for the WHERE clause; an entity with
        // no matching row changes nothing.
        supportSQLiteStatement.bindLong(5, admobEntity.uuid);
    }
}
