package com.github.tornelia.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A uuid of 0 is treated as unset, so Room assigns the id on insert.
 */
@Entity(tableName = "admob_table")
data class AdmobEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo
    @JvmField var uuid: Long = 0L,
    @JvmField var bannerAd: String? = null,
    @JvmField var interstitialAd: String? = null,
    @JvmField var nativeAd: String? = null
) : BaseEntity
