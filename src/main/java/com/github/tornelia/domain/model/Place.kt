/*
 * Models a saved location with a label, a favourite flag and display strings derived once from its
 * coordinates.
 */
package com.github.tornelia.domain.model

import com.github.tornelia.core.model.DiffModel
import com.google.android.gms.maps.model.LatLng
import java.util.Locale

/**
 * labelTypeIndex must be 0 to 2; any other index throws when labelType is initialised.
 */
data class Place(
    override val uuid: Long = 0,
    val title: String,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val isFavorite: Boolean = false,
    var labelTypeIndex: Int = LabelType.Undefine.ordinal
) : DiffModel() {

    // Keeps labelTypeIndex in sync with labelType
    var labelType: LabelType = LabelType.values()[labelTypeIndex]
        set(value) {
            field = value
            labelTypeIndex = field.ordinal
        }

    val id: Long get() = uuid

    var recentType: RecentType = RecentType.Detail
    var editable = false
    var distance = 0

    val latLng = LatLng(latitude, longitude)

    /**
     * Five decimals in the US locale, so the separator is always a dot; 1.234567 becomes 1.23457.
     */
    val latitudeShort: String = String.format(Locale.US, "%.5f", latitude)

    val longitudeShort: String = String.format(Locale.US, "%.5f", longitude)

    /**
     * Uses full precision, unlike locationStr.
     */
    val destination: String get() = "$latitude,$longitude"

    val locationStr: String get() = "$latitudeShort - $longitudeShort"

    val titleDisplay: String
        get() = when (labelType) {
            LabelType.Home -> "Home"
            LabelType.Work -> "Work"
            else -> title
        }
}
