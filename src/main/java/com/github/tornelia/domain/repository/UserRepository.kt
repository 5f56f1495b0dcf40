/*
 * Declares saving a User, with the result returned as a Flow of Unit.
 */
package com.github.tornelia.domain.repository

import com.github.tornelia.domain.model.User
import kotlinx.coroutines.flow.Flow

interface UserRepository {

    fun saveUser(user: User): Flow<Unit>
}
