/*
 * Reads the remote config and emits its "apiKey" string once, as empty text when the key is
 * absent.
 */
package com.github.tornelia.data.repository

import com.github.tornelia.data.firebase.FirebaseManager
import com.github.tornelia.domain.repository.AdmobRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AdmobRepositoryImpl: AdmobRepository {
    /**
     * Must be assigned before the flow is collected, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var firebaseManager: FirebaseManager

    fun getConfigs(): Flow<String> {
        return flow {
            val configs = firebaseManager.getConfigs()

            emit(
                configs.getString("apiKey") ?: ""
            )
        }
    }
}
