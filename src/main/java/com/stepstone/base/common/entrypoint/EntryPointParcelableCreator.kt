/*
 * Lets a screen entry point act as its own Parcelable creator: unparceling returns the creator
 * instance itself without reading the parcel, and newArray returns null instead of an array.
 */
package com.stepstone.base.common.entrypoint

import android.os.Parcel
import android.os.Parcelable
import com.stepstone.base.core.common.SCParcelable

interface EntryPointParcelableCreator<T : SCScreenEntryPoint> : Parcelable.Creator<T>, SCParcelable {

    override fun describeContents(): Int {
        return super<SCParcelable>.describeContents()
    }

    override fun createFromParcel(parcel: Parcel?): T {
        return this as T
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super<SCParcelable>.writeToParcel(dest, flags)
    }

    override fun newArray(size: Int): Array<T?>? = null
}
