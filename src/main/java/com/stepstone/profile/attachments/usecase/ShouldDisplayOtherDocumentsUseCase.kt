/*
 * Tells whether other documents should be shown, read from ProfileConfig on every call.
 */
package com.stepstone.profile.attachments.usecase

import config.ProfileConfig
import javax.inject.Inject

class ShouldDisplayOtherDocumentsUseCase @Inject constructor(
    private val profileConfig: ProfileConfig
) {

    suspend fun execute(): Boolean = profileConfig.displaysOtherDocuments()
}
