/*
 * Manages the current user. The candidate profile is persisted through
 * SCUserProfileLocalDataSource and the registration model through
 * SCRegisterUserProfileLocalDataSource. Each set call pushes an Optional into its BehaviorSubject,
 * where empty means no user. The subjects are not seeded from stored values, so subscribers
 * receive nothing until the first set call. observeRegistration builds a profile model from the
 * legacy candidate id.
 */
package com.stepstone.base.data.repository

import alerts.errors.AlertException
import app.model.CandidateProfileModel
import app.model.SCUserInfoModel
import app.repository.UserRepository
import com.stepstone.base.data.mapper.SCUserMapper
import com.stepstone.base.domain.model.SCUserRegisterModel
import com.stepstone.base.network.CandidateIdProvider
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import app.profile.model.CandidateProfile
import io.reactivex.Single
import java.util.Optional
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCUserRepositoryImpl @Inject constructor(
    private val userMapper: SCUserMapper,
    private val userProfileLocalDataSource: SCUserProfileLocalDataSource,
    private val userRegisterProfileLocalDataSource: SCRegisterUserProfileLocalDataSource,
    private val candidateIdProvider: CandidateIdProvider,
) : UserRepository {
    /**
     * Emits the model that was passed in, not the value read back from storage.
     */
    val userSubject: Subject<Optional<SCUserInfoModel>> = BehaviorSubject.create<Optional<SCUserInfoModel>>()

    /**
     * Each read or write goes through the delegate, so a write is persisted as JSON in preferences
     * straight away.
     */
    private var user: CandidateProfile? by userProfileLocalDataSource

    var registerUserModel: SCUserRegisterModel? by userRegisterProfileLocalDataSource
        private set

    val registerUserSubject: Subject<Optional<SCUserRegisterModel>> = BehaviorSubject.create<Optional<SCUserRegisterModel>>()

    override fun observeRegistration(): Single<CandidateProfileModel> {
        // An empty candidate id fails the Single with AlertException. Otherwise the model carries
        // only the id.
        return Single.fromPublisher(candidateIdProvider.getLegacyCandidateId().toFlowable()).map {
            val id = it.orElse(null) ?: throw AlertException()
            CandidateProfileModel(id = id)
        }
    }


    override fun setRegistrationState(userInfo: SCUserInfoModel?) {
        // The mapped profile is persisted before the subject emits, so a subscriber that reacts by
        // calling getRegistrationState sees the new state.
        this.user = userMapper.toUserModel(userInfo)
        if (userInfo != null) {
            userSubject.onNext(Optional.of<SCUserInfoModel>(userInfo))
        } else {
            userSubject.onNext(Optional.empty<SCUserInfoModel>())
        }
    }

    override fun getRegistrationState(): SCUserInfoModel? {
        // Maps back from the delegate, which may parse stored JSON on the first access.
        return userMapper.toUserEntity(this.user)
    }

    override fun saveUser(model: SCUserRegisterModel?) {
        // The setter is private, so this method is the only way to change the registration model
        // from outside.
        registerUserModel = model
        if (model != null) {
            registerUserSubject.onNext(Optional.of<SCUserRegisterModel>(model))
        } else {
            registerUserSubject.onNext(Optional.empty<SCUserRegisterModel>())
        }
    }
}
