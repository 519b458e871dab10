package com.stepstone.base.data.repository

import alerts.errors.AlertException
import app.model.CandidateProfileModel
import app.model.SCUserInfoModel
import app.repository.UserRepository
import com.stepstone.base.data.mapper.SCUserMapper
import com.stepstone.base.domain.model.SCUserRegisterModel
import com.stepstone.base.network.CandidateIdProvider
import f10.b_2
import f10.c_2
import io.reactivex.Single
import me.a_2
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCUserRepositoryImpl @Inject constructor(
    private val userMapper: SCUserMapper,
    private val userProfileLocalDataSource: SCUserProfileLocalDataSource,
    private val userRegisterProfileLocalDataSource: SCRegisterUserProfileLocalDataSource,
    private val candidateIdProvider: CandidateIdProvider,
) : UserRepository {
    val userSubject: c_2<a_2<SCUserInfoModel>> = b_2.create<a_2<SCUserInfoModel>>()

    /**
     * Every assignment goes through SCUserProfileLocalDataSource, so it also writes the "user"
     * preference.
     */
    private var user: SCUserInfoModel? by userProfileLocalDataSource

    var registerUserModel: SCUserRegisterModel? by userRegisterProfileLocalDataSource
        private set

    val registerUserSubject: c_2<a_2<SCUserRegisterModel>> = b_2.create<a_2<SCUserRegisterModel>>()

    override fun observeRegistration(): Single<CandidateProfileModel> {
        return candidateIdProvider.getLegacyCandidateId2().map {
            // When g() returns null, the Single fails with AlertException instead of emitting a
            // profile without an id.
            val id = it.g() ?: throw AlertException()
            CandidateProfileModel(id = id)
        }
    }


    /**
     * The mapped model is stored before observers are notified. A null userInfo notifies with
     * a_2.a().
     */
    override fun setRegistrationState(userInfo: SCUserInfoModel?) {
        this.user = userMapper.toUserModel(userInfo)
        if (userInfo != null) {
            userSubject.onNext(a_2.d<SCUserInfoModel>(userInfo))
        } else {
            userSubject.onNext(a_2.a<SCUserInfoModel>())
        }
    }

    /**
     * Maps the cached or stored model again on every call.
     */
    override fun getRegistrationState(): SCUserInfoModel? {
        return userMapper.toUserEntity(this.user)
    }

    /**
     * Same order as setRegistrationState: the model is stored first, then observers are notified.
     * A null model notifies with a_2.a().
     */
    override fun saveUser(model: SCUserRegisterModel?) {
        registerUserModel = model
        if (model != null) {
            registerUserSubject.onNext(a_2.d<SCUserRegisterModel>(model))
        } else {
            registerUserSubject.onNext(a_2.a<SCUserRegisterModel>())
        }
    }
}
