package com.stepstone.base.common.entrypoint.factory

import android.os.Parcelable
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.domain.model.SCSocialLoginUserModel

/**
 * Tells a login wall which entry point its login starts with. Parcelable, so a wall can keep its
 * factory in its arguments.
 */
interface LoginFlowEntryPointFactory : Parcelable {

    fun createLoginWithUserModelEntryPoint(userModel: SCSocialLoginUserModel): SCLoginFlowEntryPoint.LoginWithUserModel

    fun createLoginWithEmailEntryPoint(): SCLoginFlowEntryPoint.LoginWithEmail
}
