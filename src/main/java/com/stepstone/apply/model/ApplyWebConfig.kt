/*
 * Holds the apply web page address and a loading-message flag, and writes them to and reads them
 * from a Parcel by hand.
 */
package com.stepstone.apply.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class ApplyWebConfig(
    val uri: Uri,
    val showLoadingMessage: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeParcelable(uri, flags)
            // The Boolean is stored as an Int, 1 or 0; the creator must read the fields in this
            // same order.
            writeInt(if (showLoadingMessage) 1 else 0)
        }
    }

    class ParcelCreator : Parcelable.Creator<ApplyWebConfig> {

        override fun createFromParcel(src: Parcel): ApplyWebConfig {
            with(src) {
                // Reads the uri and then the Int, so any nonzero Int maps to true; a null uri
                // throws.
                return ApplyWebConfig(
                    uri = readParcelable(ApplyWebConfig::class.java.classLoader)!!,
                    showLoadingMessage = readInt() != 0
                )
            }
        }

        override fun newArray(size: Int): Array<ApplyWebConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApplyWebConfig> = ParcelCreator()
    }
}
