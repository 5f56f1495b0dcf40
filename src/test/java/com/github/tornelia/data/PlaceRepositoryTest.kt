/*
 * Exercises the place repository of a launched map screen directly. Each write returns a flow that
 * is collected once with first; reload fetches again, and only after that do the value getters for
 * places, home, work and recents reflect the writes.
 */
package com.github.tornelia.data

import com.github.tornelia.Device
import com.github.tornelia.domain.model.LabelType
import com.github.tornelia.domain.model.Place
import com.github.tornelia.domain.model.RecentType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules of the started app's place store: order, replacement, no repeats. */
@RunWith(RobolectricTestRunner::class)
class PlaceRepositoryTest {
    private val repository = Device.mainScreen().viewModel.placeRepository

    /**
     * Each place gets the address "<title> street" and coordinates 10, 20; the label is passed as
     * its enum ordinal because Place takes an Int.
     */
    private fun place(title: String, id: Long = 0, favorite: Boolean = false, label: LabelType = LabelType.Undefine) =
        Place(id, title, "$title street", 10.0, 20.0, favorite, label.ordinal)

    private fun reload() = runBlocking { repository.fetchData(Unit).first() }

    @Test
    fun favouritesAreListedNewestFirstAndAToggleReplacesTheRow() = runBlocking {
        val park = place("Park", id = 1, favorite = true)
        repository.savePlace(park).first()
        // The next write happens at least 5 ms later, so newest-first order does not hinge on
        // equal times.
        Thread.sleep(5)
        repository.savePlace(place("Cafe", id = 2, favorite = true)).first()
        // Shop is not a favourite, so it must stay out of the list.
        repository.savePlace(place("Shop", id = 3)).first()
        reload()
        assertEquals(listOf("Cafe", "Park"), repository.getPlaces().value.map { it.title })
        // The same id with isFavorite false replaces Park's row instead of adding one, so Park
        // leaves the favourites.
        repository.savePlace(park.copy(isFavorite = false)).first()
        reload()
        assertEquals(listOf("Cafe"), repository.getPlaces().value.map { it.title })
    }

    @Test
    fun theNewestHomeAndWorkLabelsWin() = runBlocking {
        repository.updateLabel(place("Old home", label = LabelType.Home)).first()
        Thread.sleep(5)
        repository.updateLabel(place("Home", label = LabelType.Home)).first()
        repository.updateLabel(place("Office", label = LabelType.Work)).first()
        reload()
        assertEquals(listOf("Home", "Office"), listOf(repository.getHomePlace().value?.title, repository.getWorkPlace().value?.title))
        // The place removed is the one read back from the repository.
        repository.removePlace(repository.getWorkPlace().value!!).first()
        reload()
        assertNull(repository.getWorkPlace().value)
    }

    @Test
    fun aPlaceChosenAgainIsOneRecentWithItsLastUse() = runBlocking {
        repository.insertRecent(place("Park", id = 1)).first()
        Thread.sleep(5)
        val cafe = place("Cafe", id = 2).apply { recentType = RecentType.Directions }
        repository.insertRecent(cafe).first()
        // Cafe inserted twice still counts once and, as the latest use, comes first.
        repository.insertRecent(cafe).first()
        reload()
        val recents = repository.getRecents().value
        assertEquals(listOf("Cafe", "Park"), recents.map { it.title })
        // Reading the entry back keeps the Directions type it was stored with.
        assertEquals(RecentType.Directions, repository.getPlaceFromRecent(recents[0]).first().recentType)
    }
}
