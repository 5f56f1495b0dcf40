/*
 * Exposes the injected DeviceRepository's observeDevice result through an invoke operator, so
 * callers write useCase() directly.
 */
package com.github.tornelia.domain.usecase

import com.github.tornelia.domain.repository.DeviceRepository
import kotlinx.coroutines.flow.Flow

import javax.inject.Inject

class PutDeviceUseCase @Inject constructor(
    private val deviceRepos: DeviceRepository,
) {
    operator fun invoke() = deviceRepos.observeDevice()
}
