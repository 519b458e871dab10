package app.repository

import com.stepstone.base.domain.model.SCUserRegisterModel
import app.model.CandidateProfileModel
import app.model.UserInfoModel
import io.reactivex.Single

/**
 * Registration state is read and written synchronously, while the registration result arrives as a
 * Single.
 */
interface UserRegistrationRepository {
    fun observeRegistration(): Single<CandidateProfileModel>

    fun setRegistrationState(state: UserInfoModel)
    fun getRegistrationState(): UserInfoModel

    fun saveUser(userModel: SCUserRegisterModel)
}
