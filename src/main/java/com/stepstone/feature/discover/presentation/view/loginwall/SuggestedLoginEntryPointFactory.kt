/*
 * Supplies login entry points tagged for the suggested tab: one carries a social login user model,
 * and one starts email login. The factory is Parcelable so it can travel with the login flow. It
 * writes one int, and reading it back consumes that int and builds a fresh instance.
 */
package com.stepstone.feature.discover.presentation.view.loginwall

import android.os.Parcel
import android.os.Parcelable

import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.common.entrypoint.factory.LoginFlowEntryPointFactory
import com.stepstone.base.domain.model.SCSocialLoginUserModel

import toothpick.InjectConstructor

@InjectConstructor
class SuggestedLoginEntryPointFactory : LoginFlowEntryPointFactory {

    /**
     * Each call wraps the given model in a new SuggestedTab entry point.
     */
    override fun createLoginWithUserModelEntryPoint(userModel: SCSocialLoginUserModel): SCLoginFlowEntryPoint.LoginWithUserModel =
        SCLoginFlowEntryPoint.LoginWithUserModel.SuggestedTab(userModel)

    override fun createLoginWithEmailEntryPoint(): SCLoginFlowEntryPoint.LoginWithEmail =
        SCLoginFlowEntryPoint.LoginWithEmail.SuggestedTab.instance

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The factory holds no state; only a marker value is written.
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<SuggestedLoginEntryPointFactory> {
        override fun createFromParcel(parcel: Parcel): SuggestedLoginEntryPointFactory {
            // Consumes the marker so the parcel's read position stays in step with writeToParcel.
            // The value itself is not checked.
            parcel.readInt()
            return SuggestedLoginEntryPointFactory()
        }

        override fun newArray(size: Int): Array<SuggestedLoginEntryPointFactory?> =
            arrayOfNulls(size)
    }
}
