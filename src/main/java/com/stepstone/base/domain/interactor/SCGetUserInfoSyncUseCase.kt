/*
 * Returns the user's registration state from UserRepository directly on the calling thread,
 * without Rx, and passes a null result on to the caller.
 */
package com.stepstone.base.domain.interactor

import javax.inject.Inject
import app.model.SCUserInfoModel
import app.repository.UserRepository
import usecase.SyncUseCase

class SCGetUserInfoSyncUseCase @Inject constructor(
    private val userRepository: UserRepository) : SyncUseCase<SCUserInfoModel?, Unit> {

    override fun execute(params: Unit?): SCUserInfoModel? {
        return userRepository.getRegistrationState()
    }
}
