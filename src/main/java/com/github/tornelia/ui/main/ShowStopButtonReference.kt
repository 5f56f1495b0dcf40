/*
 * Suspend function object that passes each Boolean it receives to the layout's show extension from
 * core.extension.
 */
package com.github.tornelia.ui.main

import android.widget.LinearLayout
import com.github.tornelia.core.extension.show

class ShowStopButtonReference(
    private val layout: LinearLayout
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(boolean: Boolean) {
        layout.show(boolean)
    }

}
