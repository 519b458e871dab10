/*
 * Wraps an SCUserRegisterModel and parcels it by delegating entirely to that model's own
 * writeToParcel and CREATOR, adding no bytes of its own.
 */
package com.stepstone.base.domain.model

import android.os.Parcel
import android.os.Parcelable

class SCSocialLoginUserModel(val user: SCUserRegisterModel) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        user.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SCSocialLoginUserModel> = SCSocialLoginUserModelCreator()
    }

    class SCSocialLoginUserModelCreator : Parcelable.Creator<SCSocialLoginUserModel> {

        override fun createFromParcel(`in`: Parcel): SCSocialLoginUserModel {
            // Reading with SCUserRegisterModel.CREATOR works because writeToParcel wrote only the
            // user's fields, with no wrapper header.
            return SCSocialLoginUserModel(SCUserRegisterModel.CREATOR.createFromParcel(`in`))
        }

        override fun newArray(size: Int): Array<SCSocialLoginUserModel?> = arrayOfNulls(size)
    }
}
