/*
 * Reads the stored user profile and registration profile on every property access, maps the
 * profile to a user info model, and compares their first names in getUserEmail.
 */
package com.stepstone.base.util

import com.stepstone.base.data.mapper.SCUserMapper
import com.stepstone.base.data.repository.SCRegisterUserProfileLocalDataSource
import com.stepstone.base.data.repository.SCUserProfileLocalDataSource
import com.stepstone.base.domain.model.SCUserRegisterModel
import javax.inject.Inject
import javax.inject.Singleton
import app.model.SCUserInfoModel

@Singleton
class SCUserProvider @Inject constructor(
    private val userProfileLocalDataSource: SCUserProfileLocalDataSource,
    private val userRegisterUserProfileLocalDataSource: SCRegisterUserProfileLocalDataSource,
    private val userMapper: SCUserMapper
) {

    val user: SCUserInfoModel?
        get() = userMapper.toUserEntity(userProfileLocalDataSource.getValue(this, this::user))

    val registerUserModel: SCUserRegisterModel?
        get() = userRegisterUserProfileLocalDataSource.getValue(this, this::registerUserModel)

    /**
     * Each reference to user or registerUserModel re-runs its getter. A profile with no
     * registration returns the profile's firstName. A registration whose firstName differs returns
     * the registration's name. Equal names return null.
     */
    fun getUserEmail(): String? {
        return when {
            user == null -> null
            user != null && registerUserModel == null -> user?.firstName
            registerUserModel != null &&
                (user?.firstName != registerUserModel?.firstName) -> registerUserModel?.firstName
            else -> null
        }
    }
}
