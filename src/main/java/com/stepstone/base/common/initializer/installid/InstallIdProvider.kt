/*
 * Supplies an install identifier kept in preferences, creating one the first time it is needed.
 */
package com.stepstone.base.common.initializer.installid

import app.repository.PreferencesRepository
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InstallIdProvider @Inject constructor(
    private val preferencesRepository: PreferencesRepository
) {
    val installId: String by lazy {
        // A null or blank stored value is replaced by a random UUID, which is saved before it is
        // returned; lazy keeps the result after the first read.
        preferencesRepository.getInstallId().orEmpty().ifBlank {
            UUID.randomUUID().toString().also(preferencesRepository::setInstallId)
        }
    }
}
