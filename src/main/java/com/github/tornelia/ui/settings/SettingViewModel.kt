package com.github.tornelia.ui.settings

import androidx.datastore.preferences.core.Preferences
import com.github.tornelia.core.base.BaseViewModel
import com.github.tornelia.data.preference.DataStoreManager
import com.github.tornelia.data.preference.Settings
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.merge

@HiltViewModel
class SettingViewModel @Inject constructor(
    val store: DataStoreManager
) : BaseViewModel() {

    var preferenceKey: Preferences.Key<Int> = Settings.walkingSpeed
    var defaultValue: Int = 20
    var unit: String = "km/h"

    var minValue: Int = 5
    var maxValue: Int = 40
    var step: Int = PLUS_VALUE

    /**
     * Reads the stored value, applies the step, writes the result back and returns it. For
     * example, stored 20 plus PLUS_VALUE saves 25, while stored 40 plus 5 gives 45, outside 5..40,
     * so 40 is kept.
     */
    suspend fun handleValueChange(addedValue: Int): Int {
        val currentValue = store.get(preferenceKey, defaultValue)
        var newValue = currentValue + addedValue
        // Out-of-range results keep the stored value, which is written back unchanged
        if (newValue !in minValue..maxValue) {
            newValue = currentValue
        }
        store.set(preferenceKey, newValue)
        return newValue
    }

    /**
     * Each minus or plus tap moves the stored value by step within minValue..maxValue; the output
     * pairs the kept value's text with the value.
     */
    fun transform(input: Setting.Input): Setting.Output = Setting.Output(
        ValueTextPairFlow(
            merge(
                MinusStepSavedFlow(MinusStepFlow(input.onMinusTrigger, this), this),
                PlusStepSavedFlow(PlusStepFlow(input.onPlusTrigger, this), this)
            ), this
        )
    )

    companion object {
        const val MINUS_VALUE = -5
        const val PLUS_VALUE = 5
    }
}
