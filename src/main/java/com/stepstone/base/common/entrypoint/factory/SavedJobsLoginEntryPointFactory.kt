/*
 * A stateless Parcelable that Toothpick can build through its injectable constructor and that can
 * be passed in a Parcel. writeToParcel writes one int, and ParcelCreator reads that int back,
 * ignores it and returns a new instance, so writing and reading stay in step.
 */
package com.stepstone.base.common.entrypoint.factory

import android.os.Parcel
import android.os.Parcelable
import toothpick.InjectConstructor

@InjectConstructor
class SavedJobsLoginEntryPointFactory : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The class has no state; only a marker value is written
        dest.writeInt(1)
    }

    class ParcelCreator : Parcelable.Creator<SavedJobsLoginEntryPointFactory> {
        override fun createFromParcel(parcel: Parcel): SavedJobsLoginEntryPointFactory {
            // The value is read only so the parcel position matches what writeToParcel wrote.
            parcel.readInt()
            return SavedJobsLoginEntryPointFactory()
        }

        override fun newArray(size: Int): Array<SavedJobsLoginEntryPointFactory?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SavedJobsLoginEntryPointFactory> = ParcelCreator()
    }
}
