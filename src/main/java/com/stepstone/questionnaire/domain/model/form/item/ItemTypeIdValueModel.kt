/*
 * Carries one answer option as an integer id with its text, and makes it Parcelable so it can
 * travel in a Bundle. The constructor that takes a Parcel reads the fields in the same order that
 * writeToParcel writes them.
 */
package com.stepstone.questionnaire.domain.model.form.item

import android.os.Parcel
import android.os.Parcelable

data class ItemTypeIdValueModel(
    val answerId: Int,
    val answerValue: String
) : Parcelable {

    /**
     * Reads the id and then the text, which is the order writeToParcel uses. The !! throws if the
     * text slot holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(answerId)
        parcel.writeString(answerValue)
    }

    companion object CREATOR : Parcelable.Creator<ItemTypeIdValueModel> {
        override fun createFromParcel(parcel: Parcel): ItemTypeIdValueModel {
            return ItemTypeIdValueModel(parcel)
        }

        override fun newArray(size: Int): Array<ItemTypeIdValueModel?> {
            return arrayOfNulls(size)
        }
    }
}
