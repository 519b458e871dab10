/*
 * Models a single-choice answer that carries a nested dropdown of sub-answers, and makes the model
 * and each sub-answer Parcelable. writeToParcel writes the id, text, hint, a presence flag with
 * the optional default id, and then the dropdown as a count followed by each entry. The Parcel
 * constructor must read these in exactly that order, so any field added to one side has to be
 * added at the same position on the other.
 */
package com.stepstone.questionnaire.domain.model.form.item

import android.os.Parcel
import android.os.Parcelable

data class ItemTypeSingleChoiceWithDropdownModel(
    val answerId: Int,
    val answerValue: String,
    val hint: String? = "",
    var defaultSublistAnswerId: Int? = null,
    val dropdown: List<SubItemTypeIdValueModel>,
) : Parcelable {
    /**
     * One dropdown entry. It is written as its int id and then its text, and read back in that
     * order.
     */
    data class SubItemTypeIdValueModel(
        val subListAnswerId: Int,
        val subListAnswerValue: String,
    ) : Parcelable {

        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(subListAnswerId)
            parcel.writeString(subListAnswerValue)
        }

        companion object CREATOR : Parcelable.Creator<SubItemTypeIdValueModel> {
            override fun createFromParcel(parcel: Parcel): SubItemTypeIdValueModel {
                return SubItemTypeIdValueModel(parcel)
            }

            override fun newArray(size: Int): Array<SubItemTypeIdValueModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Hint is read without !! because it is nullable and may have been written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        mutableListOf<SubItemTypeIdValueModel>().apply {
            // The count is written just before the entries. For two entries the layout is 2, id1,
            // text1, id2, text2, and an empty dropdown is a single 0.
            val size = parcel.readInt()
            repeat(size) {
                add(SubItemTypeIdValueModel.createFromParcel(parcel))
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(answerId)
        parcel.writeString(answerValue)
        parcel.writeString(hint)
        // 0 marks a missing default id, 1 is followed by the id itself
        val defaultId = defaultSublistAnswerId
        if (defaultId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(defaultId)
        }
        // Each entry writes its own fields straight into this parcel, with no marker between
        // entries, so the reader depends on the count alone.
        parcel.writeInt(dropdown.size)
        dropdown.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ItemTypeSingleChoiceWithDropdownModel> {
        override fun createFromParcel(parcel: Parcel): ItemTypeSingleChoiceWithDropdownModel {
            return ItemTypeSingleChoiceWithDropdownModel(parcel)
        }

        override fun newArray(size: Int): Array<ItemTypeSingleChoiceWithDropdownModel?> {
            return arrayOfNulls(size)
        }
    }
}
