/*
 * Holds a user's registration details (email, names, login type and a locked flag) and passes them
 * between Android components as a Parcelable, with value equality over all five fields.
 * writeToParcel writes the fields in a fixed order and CREATOR reads them back in that same order,
 * so the two must always be changed together.
 */
package com.stepstone.base.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.stepstone.base.presentation.collectivelogin.SocialLoginType as LoginType

@JsonIgnoreProperties(ignoreUnknown = true)
class SCUserRegisterModel(private val email: String = "",
                          val firstName: String = "",
                          private val lastName: String = "",
                          private val loginType: LoginType = LoginType.DEFAULT,
                          private val isLocked: Boolean = false) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SCUserRegisterModel> = object : Parcelable.Creator<SCUserRegisterModel> {
            // Reads values in the order writeToParcel wrote them. The login type comes back from
            // its enum name through valueOf, which throws IllegalArgumentException for a name that
            // is not a LoginType constant. Any nonzero int reads as locked.
            override fun createFromParcel(source: Parcel): SCUserRegisterModel = SCUserRegisterModel(source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    LoginType.valueOf(source.readString()!!),
                    source.readInt() != 0)

            override fun newArray(size: Int): Array<SCUserRegisterModel?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeString(email)
        dest?.writeString(firstName)
        dest?.writeString(lastName)
        // The enum is written by name, not ordinal, so reordering LoginType constants does not
        // affect parcels.
        dest?.writeString(loginType.name)
        dest?.writeInt((if (isLocked) 1 else 0))
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "SCUserRegisterModel(email=$email, firstName=$firstName, " +
                "lastName=$lastName, loginType=$loginType, " +
                "isLocked=$isLocked)"
    }

    /**
     * Compares the same five fields that hashCode combines, so equal models always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SCUserRegisterModel) return false
        if (email != other.email) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (loginType != other.loginType) return false
        if (isLocked != other.isLocked) return false
        return true
    }

    /**
     * Folds each field hash in with the factor 31, in the same field order as equals.
     */
    override fun hashCode(): Int {
        var result = email.hashCode()
        result = 31 * result + firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + loginType.hashCode()
        result = 31 * result + isLocked.hashCode()
        return result
    }
}
