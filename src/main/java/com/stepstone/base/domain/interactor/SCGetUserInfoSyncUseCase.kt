package com.stepstone.base.domain.interactor

import javax.inject.Inject
import app.model.UserInfoModel
import app.repository.UserRegistrationRepository
import usecase.SyncUseCase

class SCGetUserInfoSyncUseCase @Inject constructor(
    private val userRepository: UserRegistrationRepository) : SyncUseCase<UserInfoModel, Unit> {

    /**
     * Runs on the calling thread, since no executor is involved. Params are ignored, so null is
     * accepted.
     */
    override fun execute(params: Unit?): UserInfoModel {
        return userRepository.getRegistrationState()
    }
}
