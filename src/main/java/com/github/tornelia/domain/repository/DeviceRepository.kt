/*
 * Declares observeDevice, which returns a Flow of Unit signals with no payload.
 */
package com.github.tornelia.domain.repository

import kotlinx.coroutines.flow.Flow

interface DeviceRepository {

    fun observeDevice(): Flow<Unit>
}
