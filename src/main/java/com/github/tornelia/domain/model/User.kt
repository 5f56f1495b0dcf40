/*
 * Immutable record of nullable order, country and update-time strings, typed as Mapper.
 */
package com.github.tornelia.domain.model

data class User(
    val orderId: String?,
    val countryCode: String?,
    val countryName: String?,
    val lastUpdatedAt: String?
) : Mapper
