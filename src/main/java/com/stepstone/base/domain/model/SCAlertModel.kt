/*
 * Holds a saved-search alert and flattens it into a Parcel field by field, and SCAlertModelCreator
 * must read the fields back in exactly that order. Nullable frequency and source are each preceded
 * by an int flag, 0 for absent and 1 for present, and booleans travel as 0 or 1 ints.
 * createDefault leaves every field at its default except the search criteria.
 */
package com.stepstone.base.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.stepstone.base.db.model.AlertFrequency

data class SCAlertModel(
    val alertId: String? = null,
    val searchCriteriaModel: SearchCriteriaModel,
    val frequency: AlertFrequency? = null,
    val isActive: Boolean = false,
    val countryCode: String = "",
    val languageCode: String = "",
    val email: String? = null,
    val source: AlertSource? = null,
    val signUpToNewsletter: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(alertId)
        dest.writeSerializable(searchCriteriaModel)
        // The flag tells the reader whether a name string follows; the enum is sent by its name,
        // not its ordinal.
        if (frequency == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(frequency.name)
        }

        dest.writeInt(if (isActive) 1 else 0)
        dest.writeString(countryCode)
        dest.writeString(languageCode)
        dest.writeString(email)

        if (source == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The source's string is written inline with no class name, so the reader must call
            // AlertSource's creator directly.
            source.writeToParcel(dest, flags)
        }

        dest.writeInt(if (signUpToNewsletter) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SCAlertModel> = SCAlertModelCreator()

        fun createDefault() =
            SCAlertModel(searchCriteriaModel = SearchCriteriaModel.createDefault())
    }

    class SCAlertModelCreator : Parcelable.Creator<SCAlertModel> {

        override fun createFromParcel(parcel: Parcel) =
            SCAlertModel(
                alertId = parcel.readString(),
                searchCriteriaModel = parcel.readSerializable() as SearchCriteriaModel,
                frequency = if (parcel.readInt() == 0) {
                    null
                } else {
                    // valueOf throws IllegalArgumentException if the name matches no
                    // AlertFrequency constant.
                    AlertFrequency.valueOf(parcel.readString()!!)
                },
                isActive = parcel.readInt() != 0,
                countryCode = parcel.readString()!!,
                languageCode = parcel.readString()!!,
                email = parcel.readString(),
                source = if (parcel.readInt() != 0) {
                    AlertSource.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                signUpToNewsletter = parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<SCAlertModel?> = arrayOfNulls(size)
    }
}
