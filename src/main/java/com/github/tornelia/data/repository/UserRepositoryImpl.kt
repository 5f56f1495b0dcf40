/*
 * Provides a repository that saves users. Saving is wrapped in a cold flow, so it runs only when
 * the flow is collected.
 */
package com.github.tornelia.data.repository

import com.github.tornelia.data.firebase.FirebaseManager
import com.github.tornelia.domain.model.User
import com.github.tornelia.domain.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UserRepositoryImpl @Inject constructor(
    private val firebaseManager: FirebaseManager
) :
    UserRepository {
    /**
     * Each collection calls putUser again and then emits one Unit. If putUser throws, the
     * exception reaches the collector and nothing is emitted.
     */
    override fun saveUser(user: User): Flow<Unit> = flow {
        firebaseManager.putUser(user)
        emit(Unit)
    }
}
