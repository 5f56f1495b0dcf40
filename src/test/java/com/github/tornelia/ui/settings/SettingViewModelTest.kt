package com.github.tornelia.ui.settings

import android.view.View
import com.github.tornelia.data.preference.DataStoreManagerImpl
import com.github.tornelia.data.preference.Settings
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingViewModelTest {

    /** A tap moves the speed by the setting's step; a step past either bound keeps the stored value. */
    @Test
    fun speedMovesByItsStepAndStaysWithinBounds() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val store = DataStoreManagerImpl(app)
        val viewModel = SettingViewModel(store).apply {
            preferenceKey = Settings.drivingSpeed; defaultValue = 60; unit = "km/h"; step = 20; maxValue = 200
        }
        val taps = flowOf(View(app), View(app))

        store[Settings.drivingSpeed] = 180
        assertEquals(listOf("200 km/h" to 200, "200 km/h" to 200),
            viewModel.transform(Setting.Input(taps, emptyFlow())).value.toList())

        store[Settings.drivingSpeed] = 40
        assertEquals(listOf("20 km/h" to 20, "20 km/h" to 20),
            viewModel.transform(Setting.Input(emptyFlow(), taps)).value.toList())
        assertEquals(20, store[Settings.drivingSpeed, 60])
    }
}
