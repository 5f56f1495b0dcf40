package com.github.tornelia.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class AdmobEntity(
    @PrimaryKey
    @ColumnInfo
    var uuid: Long = 0L,
    var bannerAd: String? = null,
    var interstitialAd: String? = null,
    var nativeAd: String? = null
) : BaseEntity
