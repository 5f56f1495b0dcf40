/*
 * Stores places and a recent-history list through two DAOs and publishes favorites, recents, home
 * and work places as state flows. Each write method returns a cold flow that runs its DAO call
 * when collected and then fires a replaying change signal. fetchData turns those signals into
 * fresh DAO reads, combines them and pushes the results into the state flows, so the getters stay
 * empty or null until fetchData is collected. findPlaceByLocation reverse-geocodes a point, saves
 * it and returns it marked editable.
 */
package com.github.tornelia.data.repository

import android.location.Geocoder
import com.github.tornelia.data.local.dao.PlaceDao
import com.github.tornelia.data.local.dao.RecentDao
import com.github.tornelia.data.local.entity.PlaceEntity
import com.github.tornelia.data.local.entity.RecentEntity
import com.github.tornelia.domain.model.LabelType
import com.github.tornelia.domain.model.Place
import com.github.tornelia.domain.model.Recent
import com.github.tornelia.domain.model.RecentType
import com.github.tornelia.domain.repository.PlaceRepository
import com.google.android.gms.maps.model.LatLng
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class PlaceRepositoryImpl @Inject constructor(
    private val geocoder: Geocoder,
    private val placeDao: PlaceDao,
    private val recentDao: RecentDao
): PlaceRepository {

    /**
     * Holds only favorite places, because fetchData filters before emitting here; getPlaces
     * exposes this list.
     */
    private val placesState = MutableStateFlow<List<Place>>(emptyList())
    private val recentsState = MutableStateFlow<List<Recent>>(emptyList())
    private val homePlaceState = MutableStateFlow<Place?>(null)
    private val workPlaceState = MutableStateFlow<Place?>(null)


    /**
     * Read-only views typed as StateFlow, so callers of the getters get no emit method.
     */
    private val places: StateFlow<List<Place>> = placesState
    private val recents: StateFlow<List<Recent>> = recentsState
    private val homePlace: StateFlow<Place?> = homePlaceState
    private val workPlace: StateFlow<Place?> = workPlaceState

    /**
     * Replay of 1 lets a collector that starts after a signal still receive the latest one.
     */
    private val placesChanged = MutableSharedFlow<Unit>(replay = 1)
    private val recentsChanged = MutableSharedFlow<Unit>(replay = 1)

    /**
     * Seeds both signals so the first collection of fetchData reads the DAOs at once; without
     * this, combine would wait for a write on each side.
     */
    init {
        recentsChanged.tryEmit(Unit)
        placesChanged.tryEmit(Unit)
    }

    /**
     * Pairs the two lists so combine can pass them to the next step as one value.
     */
    inner class Wrapper(val places: List<Place>, val recents: List<Recent>)

    /**
     * Nothing runs until the returned flow is collected; the signal comes after the insert so the
     * re-read sees the new row.
     */
    override fun savePlace(place: Place): Flow<Unit> = flow {
        placeDao.insert(place.toEntity())
        placesChanged.tryEmit(Unit)
        emit(Unit)
    }

    override fun clearRecents(trigger: Unit): Flow<Unit> = flow {
        recentDao.clearRecents()
        recentsChanged.tryEmit(Unit)
        emit(Unit)
    }

    override fun removePlace(place: Place): Flow<Unit> = flow {
        placeDao.delete(place.toEntity())
        placesChanged.tryEmit(Unit)
        emit(Unit)
    }

    override fun updateLabel(place: Place): Flow<Unit> = flow {
        // The insert result is only logged.
        val result = placeDao.insert(place.toEntity())
        Timber.d("#updateLabel() - result = $result")
        placesChanged.tryEmit(Unit)
        emit(Unit)
    }

    override fun insertRecent(place: Place): Flow<Unit> = flow {
        // Compared against the first row getAllRecents returns, to avoid repeating the same entry
        // back to back.
        val oldRecent = recentDao.getAllRecents().firstOrNull()

        // Makes sure a place row exists for the recent's idPlace.
        val placeInDb = placeDao.getPlaceById(place.id)
        if (placeInDb == null) {
            placeDao.insert(place.toEntity())
        }

        // Example: first recent has idPlace 7 and type index 1; a place with id 7 and recentType
        // ordinal 1 adds nothing, any other id or type adds a row. With no recents, oldRecent is
        // null, the comparison is false and a row is inserted.
        val isRecentChanged = !(oldRecent?.idPlace == place.id && oldRecent.recentTypeIndex == place.recentType.ordinal)
        if (isRecentChanged) {
            val result = recentDao.insert(
                RecentEntity(
                    uuid = 0,
                    title = place.titleDisplay,
                    idPlace = place.id,
                    summary = place.address,
                    recentTypeIndex = place.recentType.ordinal,
                    createdAt = Date().time
                )
            )
            Timber.d("#insertRecent() - id: $result")
        }

        // Signals even when no row was inserted, which still triggers a full re-read.
        recentsChanged.tryEmit(Unit)
        emit(Unit)
    }

    override fun fetchData(unit: Unit): Flow<Unit> {
        Timber.d("#fetchData: called")
        val places = placesChanged.map {
            // value not important
            placeDao.getAllPlaces().mapNotNull { it.toDomain(RecentType.Detail) }
        }.onEach {
            Timber.d("Places: ${it.size}")
        }

        val recents = recentsChanged.map {
            recentDao.getAllRecents().map {
                Recent(
                    uuid = it.uuid,
                    title = it.title,
                    summary = it.summary,
                    idPlace = it.idPlace,
                    recentType = RecentType.values()[it.recentTypeIndex]
                )
            }
        }.onEach {
            Timber.d("Recents: ${it.size}")
        }

        // combine emits once both sides have emitted, then again on each new signal from either;
        // reads and state emits run on Dispatchers.IO through flowOn.
        return combine(places, recents) { places, recents -> Wrapper(places, recents) }
            .map { wrapper ->
                    val places = wrapper.places
                    val recentsData = wrapper.recents
                    Timber.d("#fetchData-> completed")

                    // find keeps the first place labelled Home in DAO order, or null if none.
                    val home = places.find { it.labelTypeIndex == LabelType.Home.ordinal }
                    homePlaceState.emit(home)

                    val work = places.find { it.labelTypeIndex == LabelType.Work.ordinal }
                    workPlaceState.emit(work)

                    // Home and work come from all places, but only favorites go to placesState.
                    val favoritePlaces = places.filter { it.isFavorite }
                    val oldFavoriteSize = placesState.value.size
                    Timber.d(
                        "#FAVORITES: oldCount = $oldFavoriteSize, newCount = ${favoritePlaces.size}"
                    )
                    placesState.emit(favoritePlaces)

                    val oldRecentSize = recentsState.value.size
                    Timber.d(
                        "#RECENTS: oldCount = $oldRecentSize, newCount = ${recentsData.size}"
                    )
                    recentsState.emit(recentsData)

            }.flowOn(Dispatchers.IO)
    }

    override fun findPlaceByLocation(latLng: LatLng): Flow<Place> = flow {
        // These defaults stay when the geocoder throws or finds no address.
        var title = "Marked Location"
        var addressText = "Unknown"
        try {
            @Suppress("DEPRECATION")
            val address = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
                ?.firstOrNull()
            val locality = address?.locality
            val adminArea = address?.adminArea
            val country = address?.countryName
            // Falls back from locality to admin area to country, then to the default title.
            title = locality ?: adminArea ?: country ?: title
            addressText = address?.getAddressLine(0) ?: addressText
        } catch (e: Exception) {
            // Any failure is printed and the defaults are kept, so the point is still saved.
            e.printStackTrace()
        }

        val placeEntity = PlaceEntity(
            uuid = 0,
            title = title,
            address = addressText,
            latitude = latLng.latitude,
            longitude = latLng.longitude
        )

        // The insert result becomes the returned place's uuid; no change signal is fired here, so
        // the state flows are not refreshed.
        val result = placeDao.insert(placeEntity)

        val place = Place(uuid = result, placeEntity.title, placeEntity.address, placeEntity.latitude, placeEntity.longitude,
            placeEntity.isFavorite, placeEntity.labelTypeIndex)
        place.editable = true
        emit(place)
    }

    override fun getPlaceFromRecent(recent: Recent): Flow<Place> = flow {
        val place = placeDao.getAllPlaces().firstOrNull {
            it.uuid == recent.idPlace
        }
        place.toDomain(recent.recentType)?.let { emit(it) }
    }


    override fun getRecents(): StateFlow<List<Recent>> {
        return recents
    }

    override fun getPlaces(): StateFlow<List<Place>> {
        return places
    }

    override fun getHomePlace(): StateFlow<Place?> {
        return homePlace
    }

    override fun getWorkPlace(): StateFlow<Place?> {
        return workPlace
    }
}
