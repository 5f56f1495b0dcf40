/*
 * Builds and fills the upsert that AdmobDao_Impl.insert runs for an AdmobEntity in admob_table.
 * createQuery supplies the SQL, and bind copies the entity's four fields into its placeholders for
 * each row written.
 */
package com.github.tornelia.data.local.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.github.tornelia.data.local.entity.AdmobEntity;

public class AdmobDao_Impl$1 extends EntityInsertionAdapter {
    protected AdmobDao_Impl$1(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) sends a uuid of 0 as NULL while uuid 7 stays 7; OR REPLACE makes a row that
        // clashes on a constraint replace the old one instead of failing.
        return "INSERT OR REPLACE INTO `admob_table` (`uuid`,`bannerAd`,`interstitialAd`,`nativeAd`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, Object o) {
        AdmobEntity admobEntity = (AdmobEntity) o;
        // Placeholders are 1-based and follow the column list, so uuid, bannerAd, interstitialAd
        // and nativeAd take 1 to 4.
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
