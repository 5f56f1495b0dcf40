/*
 * Insert for admob_table that fails on a conflict instead of replacing; bind fills its four
 * placeholders from an AdmobEntity.
 */
package com.github.tornelia.data.local.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.github.tornelia.data.local.entity.AdmobEntity;

public class AdmobDao_Impl$2 extends EntityInsertionAdapter {
    protected AdmobDao_Impl$2() {
        super(null);
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint clash stop the statement with an error, and nullif(?, 0)
        // turns a uuid of 0 into NULL.
        return "INSERT OR ABORT INTO `admob_table` (`uuid`,`bannerAd`,`interstitialAd`,`nativeAd`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, Object o) {
        AdmobEntity admobEntity = (AdmobEntity) o;
        // Placeholder order must match the column list: 1 uuid, 2 bannerAd, 3 interstitialAd, 4
        // nativeAd; null strings need bindNull.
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
    }
}
