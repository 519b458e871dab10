/*
 * Turns the registration observed from the user repository into a stored user entity, then returns
 * that stored state.
 */
package com.stepstone.base.data.repository

import app.model.CandidateProfileModel
import app.model.SCUserInfoModel
import app.repository.ResultProvider
import app.repository.UserRepository
import com.stepstone.base.data.mapper.SCUserMapper
import io.reactivex.Single
import javax.inject.Inject

class SCUserDataSynchronisationProxyImpl @Inject constructor(
    private val userRepository: UserRepository,
    private val userMapper: SCUserMapper
) : ResultProvider {
    /**
     * For each emission, the profile is mapped and saved, then read back. The result is whatever
     * getRegistrationState returns after the save, which may be null.
     */
    override fun synchroniseUser(): Single<SCUserInfoModel?> {
        return userRepository.observeRegistration().map {
            saveUser(it)
            currentUser
        }
    }

    /**
     * Read from the repository on every access, with no caching.
     */
    private val currentUser: SCUserInfoModel?
        get() = userRepository.getRegistrationState()

    private fun saveUser(user: CandidateProfileModel) {
        val userEntity = userMapper.toUserEntityFromProfile(user)
        userRepository.setRegistrationState(userEntity)
    }
}
