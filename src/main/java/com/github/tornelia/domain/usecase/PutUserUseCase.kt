/*
 * Forwards a User to the injected UserRepository's saveUser and returns its result unchanged, so
 * callers write useCase(user).
 */
package com.github.tornelia.domain.usecase

import com.github.tornelia.domain.model.User
import com.github.tornelia.domain.repository.UserRepository
import kotlinx.coroutines.flow.Flow

import javax.inject.Inject

class PutUserUseCase @Inject constructor(
    private val userRepos: UserRepository,
) {
    operator fun invoke(user: User) = userRepos.saveUser(user)
}
