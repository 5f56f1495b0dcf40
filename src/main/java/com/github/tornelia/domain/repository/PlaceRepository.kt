package com.github.tornelia.domain.repository

import com.github.tornelia.domain.model.Place
import com.github.tornelia.domain.model.Recent
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface PlaceRepository {

    fun savePlace(place: Place): Flow<Unit>

    /**
     * Takes Unit, like fetchData, so it matches the one-argument shape of the other actions.
     */
    fun clearRecents(unit: Unit): Flow<Unit>

    fun getRecents(): StateFlow<List<Recent>>

    fun removePlace(place: Place): Flow<Unit>

    fun updateLabel(place: Place): Flow<Unit>

    fun insertRecent(place: Place): Flow<Unit>

    fun getPlaces(): StateFlow<List<Place>>

    /**
     * As a StateFlow, a new collector receives the current Home place at once.
     */
    fun getHomePlace(): StateFlow<Place?>

    fun getWorkPlace(): StateFlow<Place?>

    fun fetchData(unit: Unit): Flow<Unit>

    fun findPlaceByLocation(latLng: LatLng): Flow<Place>

    fun getPlaceFromRecent(recent: Recent): Flow<Place>

}
