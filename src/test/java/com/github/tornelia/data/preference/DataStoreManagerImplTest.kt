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
        val store: DataStoreManager = DataStoreManagerImpl(RuntimeEnvironment.getApplication())
        assertEquals(20, store[Settings.walkingSpeed, 20])
        store[Settings.walkingSpeed] = 25
        assertEquals(25, store[Settings.walkingSpeed, 20])
    }
}
