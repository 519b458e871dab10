/*
 * Wraps one tracking parameter string and makes it Parcelable by writing and reading that single
 * string.
 */
package com.stepstone.base.domain.model

import android.os.Parcel
import android.os.Parcelable

data class AlertSource(
    val trackingParam: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(trackingParam)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlertSource> = AlertSourceCreator()
    }

    class AlertSourceCreator : Parcelable.Creator<AlertSource> {

        /**
         * The non-null assertion throws if the parcel holds null at this position.
         */
        override fun createFromParcel(source: Parcel) = AlertSource(source.readString()!!)

        override fun newArray(size: Int): Array<AlertSource?> = arrayOfNulls(size)
    }
}
