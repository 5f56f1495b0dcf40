/*
 * A setting either emits plus and minus view clicks or streams string-and-number pairs.
 */
package com.github.tornelia.ui.settings

import android.view.View
import kotlinx.coroutines.flow.Flow

sealed class Setting {
    class Input(val onPlusTrigger: Flow<View>, val onMinusTrigger: Flow<View>) : Setting()
    class Output(val value: Flow<Pair<String, Int>>) : Setting()
}
