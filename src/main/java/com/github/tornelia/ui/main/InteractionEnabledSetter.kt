/*
 * A suspending function object that forwards a boolean flag to the map manager's
 * setInteractionEnabled.
 */
package com.github.tornelia.ui.main

import com.github.tornelia.manager.GoogleMapManagerIF

class InteractionEnabledSetter(private val gmmif: GoogleMapManagerIF) : suspend (Boolean) -> Unit {
    override suspend fun invoke(interactionEnabled: Boolean) {
        gmmif.setInteractionEnabled(interactionEnabled)
    }
}
