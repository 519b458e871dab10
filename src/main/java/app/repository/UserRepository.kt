/*
 * Sets and reads the nullable registration state synchronously, offers the candidate profile as a
 * Single, and saves a user model.
 */
package app.repository

import com.stepstone.base.domain.model.SCUserRegisterModel
import app.model.CandidateProfileModel
import app.model.SCUserInfoModel
import io.reactivex.Single

interface UserRepository {
    fun observeRegistration(): Single<CandidateProfileModel>

    fun setRegistrationState(state: SCUserInfoModel?)
    fun getRegistrationState(): SCUserInfoModel?

    fun saveUser(userModel: SCUserRegisterModel?)
}
