/*
 * Describes a route request by origin, destination, transport mode and title, and compares
 * requests by value over all four.
 */
package com.github.tornelia.domain.repository

class RouteRequest(
    val origin: String,
    val destination: String,
    val transportMode: String,
    val title: String,
) {
    /**
     * Leaves out title, so requests that differ only in title share a key; origin A, destination B
     * and mode car give "A-B-car".
     */
    val key = "$origin-$destination-$transportMode"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RouteRequest) return false
        if (origin != other.origin) return false
        if (destination != other.destination) return false
        if (transportMode != other.transportMode) return false
        if (title != other.title) return false
        return true
    }

    /**
     * Hashes the same four fields that equals checks, so equal requests get equal hashes.
     */
    override fun hashCode(): Int {
        var result = origin.hashCode()
        result = 31 * result + destination.hashCode()
        result = 31 * result + transportMode.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "transportMode: $transportMode"
    }

}
