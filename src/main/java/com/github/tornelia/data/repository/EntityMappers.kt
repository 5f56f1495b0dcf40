/*
 * Converts places between their domain and stored entity forms, and converts stored routes into
 * the domain route model.
 */
package com.github.tornelia.data.repository

import com.github.tornelia.data.local.entity.PlaceEntity
import com.github.tornelia.data.local.entity.RouteEntity
import com.github.tornelia.domain.model.Place
import com.github.tornelia.domain.model.RecentType
import com.github.tornelia.domain.model.RouteDomain

/**
 * createAt is left to its default, now, so a saved place comes first in the newest-first reads.
 */
fun Place.toEntity() = PlaceEntity(
    uuid = uuid,
    title = title,
    address = address,
    latitude = latitude,
    longitude = longitude,
    isFavorite = isFavorite,
    labelTypeIndex = labelTypeIndex
)

/**
 * A null entity maps to null, so a lookup result can be passed straight in. recentType is set on
 * the built Place because the entity supplies only the seven stored fields.
 */
fun PlaceEntity?.toDomain(recentType: RecentType): Place? = this?.run {
    Place(uuid, title, address, latitude, longitude, isFavorite, labelTypeIndex).also { it.recentType = recentType }
}

/**
 * The arguments are positional, so their order must match RouteDomain's parameter order.
 */
fun RouteEntity.toDomain() = RouteDomain(length, duration, mode, polyline, arrivalLat, arrivalLng, key, title)
