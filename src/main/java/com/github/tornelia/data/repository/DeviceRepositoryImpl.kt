/*
 * Registers this device with Firebase the first time it is observed and uses a stored flag to skip
 * later runs. The flow reads the flag, writes the device, sets the flag and then emits a single
 * Unit, all on the IO dispatcher.
 */
package com.github.tornelia.data.repository

import com.github.tornelia.data.firebase.FirebaseManager
import com.github.tornelia.data.preference.DataStoreManager
import com.github.tornelia.data.preference.Settings
import com.github.tornelia.domain.repository.DeviceRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DeviceRepositoryImpl @Inject constructor(
    private val dataStoreManager: DataStoreManager,
    private val firebaseManager: FirebaseManager
) : DeviceRepository {

    @ExperimentalCoroutinesApi
    override fun observeDevice(): Flow<Unit> {
        return flow {
            // With no stored value the default false applies, so the device gets registered.
            val sync = dataStoreManager.get(Settings.syncDevice, false)

            // Register the device only once, then remember it
            if (!sync) {
                firebaseManager.putDevice()
                // Runs only after putDevice returns; if that call throws, the flag stays false and
                // the next collection tries again.
                dataStoreManager.set(Settings.syncDevice, true)
            }

            // Emitted whether or not registration ran, so collectors learn only that the check
            // finished.
            emit(Unit)
        }.flowOn(Dispatchers.IO)
    }
}
