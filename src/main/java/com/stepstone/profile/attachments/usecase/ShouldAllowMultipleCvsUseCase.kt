/*
 * Tells whether more than one CV is allowed, read from ProfileConfig on every call.
 */
package com.stepstone.profile.attachments.usecase

import config.ProfileConfig
import javax.inject.Inject

class ShouldAllowMultipleCvsUseCase @Inject constructor(
    private val profileConfig: ProfileConfig
) {

    suspend fun execute(): Boolean = profileConfig.allowsMultipleCvs()

}
