package com.stepstone.base.core.common

import android.os.Parcel
import android.os.Parcelable

/**
 * A Parcelable without state of its own: it describes no special contents and writes nothing, so
 * its creator can hand back a fixed instance.
 */
interface SCParcelable : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }
}
