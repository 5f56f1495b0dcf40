package com.github.tornelia.data

import com.github.tornelia.domain.model.LabelType
import com.github.tornelia.domain.model.Place
import com.github.tornelia.domain.model.RecentType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlaceRepositoryTest {
    private val graph = DataGraph()
    private val repository = graph.placeRepository

    @After
    fun close() = graph.database.close()

    private fun place(title: String, id: Long = 0, favorite: Boolean = false, label: LabelType = LabelType.Undefine) =
        Place(id, title, "$title street", 10.0, 20.0, favorite, label.ordinal)

    private fun reload() = runBlocking { repository.clearSelection(Unit).first() }

    @Test
    fun favouritesAreStoredAndReadBackNewestFirst() = runBlocking {
        repository.savePlace(place("Park", id = 1, favorite = true)).first()
        Thread.sleep(5)
        repository.savePlace(place("Cafe", id = 2, favorite = true)).first()
        repository.savePlace(place("Shop", id = 3)).first()
        reload()
        assertEquals(listOf("Cafe", "Park"), repository.getPlaces().value.map { it.title })
    }

    @Test
    fun togglingAFavouriteReplacesItsRow() = runBlocking {
        val park = place("Park", id = 1, favorite = true)
        repository.savePlace(park).first()
        repository.savePlace(park.copy(isFavorite = false)).first()
        reload()
        assertEquals(emptyList<Place>(), repository.getPlaces().value)
        assertEquals(1, graph.database.getPlaceDao().getAllPlaces().size)
    }

    @Test
    fun homeAndWorkLabelsAreStoredAndTheNewestWins() = runBlocking {
        repository.selectOrigin(place("Old home", label = LabelType.Home)).first()
        Thread.sleep(5)
        repository.selectOrigin(place("Home", label = LabelType.Home)).first()
        repository.selectOrigin(place("Office", label = LabelType.Work)).first()
        reload()
        assertEquals("Home", repository.getOrigin().value?.title)
        assertEquals("Office", repository.getDestination().value?.title)
        repository.removePlace(repository.getDestination().value!!).first()
        reload()
        assertNull(repository.getDestination().value)
    }

    @Test
    fun recentsAreStoredNewestFirstWithoutRepeatsAndCleared() = runBlocking {
        val park = place("Park", id = 1)
        repository.selectDestination(park).first()
        Thread.sleep(5)
        val cafe = place("Cafe", id = 2).apply { recentType = RecentType.Directions }
        repository.selectDestination(cafe).first()
        repository.selectDestination(cafe).first()
        reload()
        val recents = repository.getRecents().value
        assertEquals(listOf("Cafe", "Park"), recents.map { it.title })
        val opened = repository.getPlaceFromRecent(recents[0]).first()
        assertEquals(cafe to RecentType.Directions, opened to opened.recentType)
        repository.clearRecents(Unit).first()
        reload()
        assertEquals(0, repository.getRecents().value.size)
    }
}
