package com.github.tornelia.data.preference

import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataStoreManagerImplTest {

    @Test
    fun storedValueIsReadBackAndAbsentKeyGivesDefault() = runBlocking {
        val store = DataStoreManagerImpl(RuntimeEnvironment.getApplication())
        assertEquals(5, store.get(Settings.WALKING_SPEED, 5))
        store.set(Settings.WALKING_SPEED, 12)
        assertEquals(12, store.get(Settings.WALKING_SPEED, 5))
    }
}
