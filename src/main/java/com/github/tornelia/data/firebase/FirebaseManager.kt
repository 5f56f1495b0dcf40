/*
 * Suspend operations that read a config snapshot and store user and device records.
 */
package com.github.tornelia.data.firebase

import com.github.tornelia.domain.model.User
import com.google.firebase.firestore.DocumentSnapshot

interface FirebaseManager {
    suspend fun getConfigs(): DocumentSnapshot

    suspend fun putUser(model: User)

    suspend fun putDevice()
}
