/*
 * Models the places from which a login flow can be entered as a closed hierarchy of Parcelable
 * values, so an entry point can travel inside an Intent or Bundle and be matched exhaustively with
 * `when`. Three sealed branches group the cases: email login, social-button login, and login that
 * already carries a social user model. Cases with no data are per-class singletons. Their parcel
 * form is one marker Int, and their creators hand back the shared instance, so identity comparison
 * still holds after a round trip. Cases with two Int ids or a user model write exactly those
 * fields and rebuild new objects from them, with hand-written equals, hashCode and toString giving
 * value semantics. In every class the reads in CREATOR must mirror the writes in writeToParcel,
 * field by field and in the same order.
 */
package com.stepstone.base.common.entrypoint

import android.os.Parcel
import android.os.Parcelable
import com.stepstone.base.domain.model.SCSocialLoginUserModel

/**
 * Root of the hierarchy. user stays null for every email and social-button entry point, because
 * their superclass calls pass nothing. Only LoginWithUserModel subclasses set it. The field is not
 * written to a parcel on its own: subclasses that carry a user restore it by passing the model
 * they read back through their constructor.
 */
sealed class SCLoginFlowEntryPoint private constructor(val user: SCSocialLoginUserModel? = null) : Parcelable {

    /**
     * Email-login branch. All four cases are data-free singletons. Three of them share simple
     * names with classes in the other branches, so references must be qualified, as in
     * LoginWithEmail.SavedJobs versus LoginWithSocialButtons.SavedJobs or
     * LoginWithUserModel.SavedJobs.
     */
    sealed class LoginWithEmail : SCLoginFlowEntryPoint(), Parcelable {
        /**
         * The private constructor leaves instance as the only object of this class, so callers
         * test with `is` or === and never build their own.
         */
        class OnBoardingWelcome private constructor() : LoginWithEmail() {

            companion object {
                @JvmField
                val instance = OnBoardingWelcome()

                @JvmField
                val CREATOR = object : Parcelable.Creator<OnBoardingWelcome> {
                    override fun createFromParcel(parcel: Parcel): OnBoardingWelcome {
                        // The marker must still be consumed so the parcel position moves past this
                        // object. Without this read, the next value taken from the same parcel
                        // would get the marker instead of its own data.
                        parcel.readInt()
                        // Returns the shared object rather than a new one, so a deserialized entry
                        // point is identical to OnBoardingWelcome.instance. The marker's value is
                        // read but not checked.
                        return instance
                    }

                    // Called when a typed array of this class is read. Every slot starts as null
                    // and is filled by the reader.
                    override fun newArray(size: Int) = arrayOfNulls<OnBoardingWelcome?>(size)
                }
            }

            /**
             * 0 states that the written content holds no file descriptors.
             */
            override fun describeContents(): Int = 0

            /**
             * Writes the single constant Int 1, which createFromParcel consumes. flags are ignored
             * because nothing else is written.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        /**
         * Follows the same singleton pattern as OnBoardingWelcome and writes the same payload.
         * When it is written with Parcel.writeParcelable, the stored class name, not the payload,
         * tells the cases apart.
         */
        class SavedJobs private constructor() : LoginWithEmail() {

            companion object {
                @JvmField
                val instance = SavedJobs()

                @JvmField
                val CREATOR = object : Parcelable.Creator<SavedJobs> {
                    override fun createFromParcel(parcel: Parcel): SavedJobs {
                        // Discards the marker written below. If this read and that write ever
                        // differ in count, every later read from the parcel is shifted.
                        parcel.readInt()
                        return instance
                    }

                    override fun newArray(size: Int) = arrayOfNulls<SavedJobs?>(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        /**
         * This email-branch SuggestedTab carries no user, unlike LoginWithUserModel.SuggestedTab.
         * The two are unrelated classes and never compare equal.
         */
        class SuggestedTab private constructor() : LoginWithEmail() {

            companion object {
                @JvmField
                val instance = SuggestedTab()

                @JvmField
                val CREATOR = object : Parcelable.Creator<SuggestedTab> {
                    override fun createFromParcel(parcel: Parcel): SuggestedTab {
                        parcel.readInt()
                        // Returning instance keeps identity equality valid. The class does not
                        // override equals, so a freshly built object would not equal the
                        // singleton.
                        return instance
                    }

                    override fun newArray(size: Int) = arrayOfNulls<SuggestedTab?>(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        /**
         * Data-free counterpart of LoginWithUserModel.ProfileNotAuthorized. This is the only
         * ProfileNotAuthorized that exists without a user model.
         */
        class ProfileNotAuthorized private constructor() : LoginWithEmail() {

            companion object {
                @JvmField
                val instance = ProfileNotAuthorized()

                @JvmField
                val CREATOR = object : Parcelable.Creator<ProfileNotAuthorized> {
                    override fun createFromParcel(parcel: Parcel): ProfileNotAuthorized {
                        parcel.readInt()
                        return instance
                    }

                    override fun newArray(size: Int) = arrayOfNulls<ProfileNotAuthorized?>(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // Same one-Int marker layout as the other email-branch singletons.
                dest.writeInt(1)
            }
        }
    }

    /**
     * Social-button branch with two shapes: singletons that parcel as one marker Int, and classes
     * that carry a pair of Int ids and compare by value.
     */
    sealed class LoginWithSocialButtons : SCLoginFlowEntryPoint(), Parcelable {
        /**
         * Data-free singleton. Its marker Int and shared instance behave as described for the
         * email branch.
         */
        class HardLoginWall private constructor() : LoginWithSocialButtons() {

            companion object {
                @JvmField
                val instance = HardLoginWall()

                @JvmField
                val CREATOR = object : Parcelable.Creator<HardLoginWall> {
                    override fun createFromParcel(parcel: Parcel): HardLoginWall {
                        parcel.readInt()
                        // Always yields the one HardLoginWall, so `entry ===
                        // HardLoginWall.instance` still holds after a parcel round trip.
                        return instance
                    }

                    override fun newArray(size: Int) = arrayOfNulls<HardLoginWall?>(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        /**
         * Carries two Int ids and has a public constructor, so each use creates a new object.
         * Equality comes from the overrides below rather than identity. It is not a data class, so
         * it has no copy() or componentN functions.
         */
        class SaveJobFromSuggested(val infoTitleId: Int, val messageTitleId: Int) : LoginWithSocialButtons() {

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<SaveJobFromSuggested> {
                    // Kotlin evaluates named arguments in the order written, so infoTitleId is
                    // read before messageTitleId, which matches the write order in writeToParcel.
                    // Swapping these two lines would silently exchange the values.
                    override fun createFromParcel(parcel: Parcel) =
                            SaveJobFromSuggested(
                                    infoTitleId = parcel.readInt(),
                                    messageTitleId = parcel.readInt()
                            )

                    override fun newArray(size: Int) = arrayOfNulls<SaveJobFromSuggested?>(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // This write order is the whole wire format: infoTitleId, then messageTitleId,
                // eight bytes in all, with no marker or version in front.
                dest.writeInt(infoTitleId)
                dest.writeInt(messageTitleId)
            }

            /**
             * Gives data-class style output, for example SaveJobFromSuggested(infoTitleId=2,
             * messageTitleId=5).
             */
            override fun toString(): String {
                return "SaveJobFromSuggested(infoTitleId=$infoTitleId, messageTitleId=$messageTitleId)"
            }

            /**
             * Combines both ids with the usual 31 multiplier. For infoTitleId 2 and messageTitleId
             * 5 the result is 31 * 2 + 5 = 67. Int arithmetic wraps on overflow without throwing.
             */
            override fun hashCode(): Int {
                var result = infoTitleId
                result = 31 * result + messageTitleId
                return result
            }

            /**
             * Equal only to another SaveJobFromSuggested whose two ids both match. null, and any
             * other class, including siblings holding the same ids, fail the type check.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is SaveJobFromSuggested) return false

                if (infoTitleId != other.infoTitleId) return false
                if (messageTitleId != other.messageTitleId) return false

                return true
            }
        }

        /**
         * Same two-id layout and value semantics as SaveJobFromSuggested. An instance of each
         * class with matching ids hashes alike, but the two are never equal.
         */
        class SaveJobFromListing(val infoTitleId: Int, val messageTitleId: Int) : LoginWithSocialButtons() {

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<SaveJobFromListing> {
                    // Must stay in step with writeToParcel below: both handle the two Ints in the
                    // same order.
                    override fun createFromParcel(parcel: Parcel) =
                            SaveJobFromListing(
                                    infoTitleId = parcel.readInt(),
                                    messageTitleId = parcel.readInt()
                            )

                    override fun newArray(size: Int) = arrayOfNulls<SaveJobFromListing?>(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(infoTitleId)
                dest.writeInt(messageTitleId)
            }

            override fun toString(): String {
                return "SaveJobFromListing(infoTitleId=$infoTitleId, messageTitleId=$messageTitleId)"
            }

            /**
             * For example, ids (0, 0) hash to 0, while (1, 0) and (0, 31) both hash to 31. equals
             * separates such colliding pairs.
             */
            override fun hashCode(): Int {
                var result = infoTitleId
                result = 31 * result + messageTitleId
                return result
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is SaveJobFromListing) return false

                if (infoTitleId != other.infoTitleId) return false
                if (messageTitleId != other.messageTitleId) return false

                return true
            }
        }

        /**
         * Another two-id case with the same parcel layout. Any change to what it writes needs the
         * matching change in its CREATOR.
         */
        class SaveJobFromListingRecommendation(val infoTitleId: Int, val messageTitleId: Int) : LoginWithSocialButtons() {

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<SaveJobFromListingRecommendation> {
                    override fun createFromParcel(parcel: Parcel) =
                            SaveJobFromListingRecommendation(
                                    infoTitleId = parcel.readInt(),
                                    messageTitleId = parcel.readInt()
                            )

                    override fun newArray(size: Int) = arrayOfNulls<SaveJobFromListingRecommendation?>(size)
                }
            }

            override fun describeContents(): Int = 0

            /**
             * The incoming flags are ignored, because writing plain Ints does not depend on them.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(infoTitleId)
                dest.writeInt(messageTitleId)
            }

            override fun toString(): String {
                return "SaveJobFromListingRecommendation(infoTitleId=$infoTitleId, messageTitleId=$messageTitleId)"
            }

            /**
             * Same 31-based combination as the other two-id classes, so equal instances always
             * produce equal hashes.
             */
            override fun hashCode(): Int {
                var result = infoTitleId
                result = 31 * result + messageTitleId
                return result
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is SaveJobFromListingRecommendation) return false

                if (infoTitleId != other.infoTitleId) return false
                if (messageTitleId != other.messageTitleId) return false

                return true
            }
        }

        /**
         * Another two-id case. Its CREATOR builds a new object on each read, so a round trip
         * yields an instance that is equal but not identical.
         */
        class SaveJobFromResultList(val infoTitleId: Int, val messageTitleId: Int) : LoginWithSocialButtons() {

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<SaveJobFromResultList> {
                    override fun createFromParcel(parcel: Parcel) =
                            SaveJobFromResultList(
                                    infoTitleId = parcel.readInt(),
                                    messageTitleId = parcel.readInt()
                            )

                    override fun newArray(size: Int) = arrayOfNulls<SaveJobFromResultList?>(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(infoTitleId)
                dest.writeInt(messageTitleId)
            }

            override fun toString(): String {
                return "SaveJobFromResultList(infoTitleId=$infoTitleId, messageTitleId=$messageTitleId)"
            }

            override fun hashCode(): Int {
                var result = infoTitleId
                result = 31 * result + messageTitleId
                return result
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // The `is` check also smart-casts other, so the comparisons below can read
                // other.infoTitleId without an explicit cast.
                if (other !is SaveJobFromResultList) return false

                if (infoTitleId != other.infoTitleId) return false
                if (messageTitleId != other.messageTitleId) return false

                return true
            }
        }

        /**
         * Two-id case with the same layout and comparison rules as the classes above.
         */
        class SaveJobFromResultListAlerts(val infoTitleId: Int, val messageTitleId: Int) : LoginWithSocialButtons() {

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<SaveJobFromResultListAlerts> {
                    override fun createFromParcel(parcel: Parcel) =
                            SaveJobFromResultListAlerts(
                                    infoTitleId = parcel.readInt(),
                                    messageTitleId = parcel.readInt()
                            )

                    override fun newArray(size: Int) = arrayOfNulls<SaveJobFromResultListAlerts?>(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(infoTitleId)
                dest.writeInt(messageTitleId)
            }

            override fun toString(): String {
                return "SaveJobFromResultListAlerts(infoTitleId=$infoTitleId, messageTitleId=$messageTitleId)"
            }

            override fun hashCode(): Int {
                var result = infoTitleId
                result = 31 * result + messageTitleId
                return result
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // Rejects null and every other type before any field is compared.
                if (other !is SaveJobFromResultListAlerts) return false

                if (infoTitleId != other.infoTitleId) return false
                if (messageTitleId != other.messageTitleId) return false

                return true
            }
        }

        /**
         * Two-id case whose parcel form is the same two Ints, in the same order, as its siblings.
         */
        class SaveJobFromViewedJobsList(val infoTitleId: Int, val messageTitleId: Int) : LoginWithSocialButtons() {

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<SaveJobFromViewedJobsList> {
                    override fun createFromParcel(parcel: Parcel) =
                            SaveJobFromViewedJobsList(
                                    infoTitleId = parcel.readInt(),
                                    messageTitleId = parcel.readInt()
                            )

                    override fun newArray(size: Int) = arrayOfNulls<SaveJobFromViewedJobsList?>(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(infoTitleId)
                dest.writeInt(messageTitleId)
            }

            override fun toString(): String {
                return "SaveJobFromViewedJobsList(infoTitleId=$infoTitleId, messageTitleId=$messageTitleId)"
            }

            override fun hashCode(): Int {
                var result = infoTitleId
                result = 31 * result + messageTitleId
                return result
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is SaveJobFromViewedJobsList) return false

                if (infoTitleId != other.infoTitleId) return false
                if (messageTitleId != other.messageTitleId) return false

                // Reached only when both ids match.
                return true
            }
        }

        /**
         * Has no ids even though it sits among two-id classes. It uses the singleton marker form,
         * and instance is its only object.
         */
        class ApplyBottomSheet private constructor() : LoginWithSocialButtons() {

            companion object {
                @JvmField
                val instance = ApplyBottomSheet()

                @JvmField
                val CREATOR = object : Parcelable.Creator<ApplyBottomSheet> {
                    override fun createFromParcel(parcel: Parcel): ApplyBottomSheet {
                        parcel.readInt()
                        return instance
                    }

                    override fun newArray(size: Int) = arrayOfNulls<ApplyBottomSheet?>(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        /**
         * Two-id case with the same Int layout, hashing and equality as the save-job classes
         * above.
         */
        class ShowSalaryFromListing(val infoTitleId: Int, val messageTitleId: Int) : LoginWithSocialButtons() {

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<ShowSalaryFromListing> {
                    override fun createFromParcel(parcel: Parcel) =
                            ShowSalaryFromListing(
                                    infoTitleId = parcel.readInt(),
                                    messageTitleId = parcel.readInt()
                            )

                    override fun newArray(size: Int) = arrayOfNulls<ShowSalaryFromListing?>(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // The two writes below must match the two reads in its CREATOR, in the same order.
                dest.writeInt(infoTitleId)
                dest.writeInt(messageTitleId)
            }

            override fun toString(): String {
                return "ShowSalaryFromListing(infoTitleId=$infoTitleId, messageTitleId=$messageTitleId)"
            }

            override fun hashCode(): Int {
                var result = infoTitleId
                result = 31 * result + messageTitleId
                return result
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ShowSalaryFromListing) return false

                if (infoTitleId != other.infoTitleId) return false
                if (messageTitleId != other.messageTitleId) return false

                return true
            }
        }

        /**
         * Two-id case built anew on every read, like ShowSalaryFromListing.
         */
        class ShowSalaryFromResultList(val infoTitleId: Int, val messageTitleId: Int) : LoginWithSocialButtons() {

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<ShowSalaryFromResultList> {
                    override fun createFromParcel(parcel: Parcel) =
                            ShowSalaryFromResultList(
                                    infoTitleId = parcel.readInt(),
                                    messageTitleId = parcel.readInt()
                            )

                    override fun newArray(size: Int) = arrayOfNulls<ShowSalaryFromResultList?>(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(infoTitleId)
                dest.writeInt(messageTitleId)
            }

            override fun toString(): String {
                return "ShowSalaryFromResultList(infoTitleId=$infoTitleId, messageTitleId=$messageTitleId)"
            }

            override fun hashCode(): Int {
                var result = infoTitleId
                result = 31 * result + messageTitleId
                return result
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // Type check first, so two instances of different two-id classes never compare
                // equal, even with identical ids.
                if (other !is ShowSalaryFromResultList) return false

                if (infoTitleId != other.infoTitleId) return false
                if (messageTitleId != other.messageTitleId) return false

                return true
            }
        }

        /**
         * Data-free singleton that uses the one-Int marker form.
         */
        class ResultsListFromAlerts private constructor() : LoginWithSocialButtons() {

            companion object {
                @JvmField
                val instance = ResultsListFromAlerts()

                @JvmField
                val CREATOR = object : Parcelable.Creator<ResultsListFromAlerts> {
                    override fun createFromParcel(parcel: Parcel): ResultsListFromAlerts {
                        parcel.readInt()
                        return instance
                    }

                    override fun newArray(size: Int) = arrayOfNulls<ResultsListFromAlerts?>(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        /**
         * Social-button SavedJobs, distinct from the email-branch and user-model classes with the
         * same simple name. A `when` over the root type must qualify which one it means.
         */
        class SavedJobs private constructor() : LoginWithSocialButtons() {

            companion object {
                @JvmField
                val instance = SavedJobs()

                @JvmField
                val CREATOR = object : Parcelable.Creator<SavedJobs> {
                    override fun createFromParcel(parcel: Parcel): SavedJobs {
                        parcel.readInt()
                        return instance
                    }

                    override fun newArray(size: Int) = arrayOfNulls<SavedJobs?>(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        /**
         * Data-free singleton. Its CREATOR below returns instance rather than a new object.
         */
        class Settings private constructor() : LoginWithSocialButtons() {

            companion object {
                @JvmField
                val instance = Settings()

                @JvmField
                val CREATOR = object : Parcelable.Creator<Settings> {
                    override fun createFromParcel(parcel: Parcel): Settings {
                        parcel.readInt()
                        return instance
                    }

                    override fun newArray(size: Int) = arrayOfNulls<Settings?>(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        /**
         * Data-free singleton. Like every singleton here it does not override equals or hashCode,
         * so comparisons use identity.
         */
        class LoginWallInsideApplyBottomSheet private constructor() : LoginWithSocialButtons() {

            companion object {
                @JvmField
                val instance = LoginWallInsideApplyBottomSheet()

                @JvmField
                val CREATOR = object : Parcelable.Creator<LoginWallInsideApplyBottomSheet> {
                    override fun createFromParcel(parcel: Parcel): LoginWallInsideApplyBottomSheet {
                        parcel.readInt()
                        return instance
                    }

                    override fun newArray(size: Int) = arrayOfNulls<LoginWallInsideApplyBottomSheet?>(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        /**
         * Data-free singleton that writes the constant marker 1 and reads it back without checking
         * it.
         */
        class LoginPromptNotification private constructor() : LoginWithSocialButtons() {

            companion object {
                @JvmField
                val instance = LoginPromptNotification()

                @JvmField
                val CREATOR = object : Parcelable.Creator<LoginPromptNotification> {
                    override fun createFromParcel(parcel: Parcel): LoginPromptNotification {
                        parcel.readInt()
                        return instance
                    }

                    override fun newArray(size: Int) = arrayOfNulls<LoginPromptNotification?>(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        /**
         * Data-free singleton. Because its constructor is private, instance is the only way to
         * obtain it.
         */
        class LoginWallFromHarmonisedJobAd private constructor() : LoginWithSocialButtons() {

            companion object {
                @JvmField
                val instance = LoginWallFromHarmonisedJobAd()

                @JvmField
                val CREATOR = object : Parcelable.Creator<LoginWallFromHarmonisedJobAd> {
                    override fun createFromParcel(parcel: Parcel): LoginWallFromHarmonisedJobAd {
                        parcel.readInt()
                        return instance
                    }

                    override fun newArray(size: Int) = arrayOfNulls<LoginWallFromHarmonisedJobAd?>(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        /**
         * Data-free singleton with the same parcel form as its siblings.
         */
        class LoginFromResultList private constructor() : LoginWithSocialButtons() {

            companion object {
                @JvmField
                val instance = LoginFromResultList()

                @JvmField
                val CREATOR = object : Parcelable.Creator<LoginFromResultList> {
                    override fun createFromParcel(parcel: Parcel): LoginFromResultList {
                        parcel.readInt()
                        return instance
                    }

                    override fun newArray(size: Int) = arrayOfNulls<LoginFromResultList?>(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        /**
         * Data-free singleton. It uses the default Object toString, unlike the two-id classes.
         */
        class LoginFromOnboardingValueProposition private constructor() : LoginWithSocialButtons() {

            companion object {
                @JvmField
                val instance = LoginFromOnboardingValueProposition()

                @JvmField
                val CREATOR = object : Parcelable.Creator<LoginFromOnboardingValueProposition> {
                    override fun createFromParcel(parcel: Parcel): LoginFromOnboardingValueProposition {
                        parcel.readInt()
                        return instance
                    }

                    override fun newArray(size: Int) = arrayOfNulls<LoginFromOnboardingValueProposition?>(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        /**
         * Last social-button singleton. Adding a new case to this sealed branch makes any
         * exhaustive `when` over it fail to compile until the case is handled.
         */
        class TipsAndFeedbackNotification private constructor() : LoginWithSocialButtons() {

            companion object {
                @JvmField
                val instance = TipsAndFeedbackNotification()

                @JvmField
                val CREATOR = object : Parcelable.Creator<TipsAndFeedbackNotification> {
                    override fun createFromParcel(parcel: Parcel): TipsAndFeedbackNotification {
                        parcel.readInt()
                        return instance
                    }

                    override fun newArray(size: Int) = arrayOfNulls<TipsAndFeedbackNotification?>(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }
    }

    /**
     * Branch for entry points that already hold a social login user model. It forwards the model
     * to the root constructor, so the inherited user and each subclass's userModel refer to the
     * same object. Every subclass accepts only a non-null model, even though this constructor's
     * parameter allows null.
     */
    sealed class LoginWithUserModel(userModel: SCSocialLoginUserModel?) : SCLoginFlowEntryPoint(userModel), Parcelable {

        /**
         * Carries a user model. Its parcel form is exactly the model's own parcel form, with no
         * prefix specific to this class.
         */
        class OnBoardingSocialLogin(val userModel: SCSocialLoginUserModel) : LoginWithUserModel(userModel) {

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<OnBoardingSocialLogin> {
                    // Reads the model by calling its CREATOR directly, matching writeToParcel,
                    // which calls userModel.writeToParcel directly. Switching only one side to
                    // Parcel.readParcelable or writeParcelable would break the layout, because
                    // those store a class name before the data.
                    override fun createFromParcel(parcel: Parcel) =
                            OnBoardingSocialLogin(SCSocialLoginUserModel.CREATOR.createFromParcel(parcel))

                    override fun newArray(size: Int) = arrayOfNulls<OnBoardingSocialLogin?>(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // Passes flags through unchanged, so the model sees the same write context, such
                // as PARCELABLE_WRITE_RETURN_VALUE.
                userModel.writeToParcel(dest, flags)
            }

            override fun toString(): String {
                return "OnBoardingSocialLogin(userModel=$userModel)"
            }

            /**
             * Delegates to the model, so hashing and equality for this class follow
             * SCSocialLoginUserModel's own equals and hashCode.
             */
            override fun hashCode(): Int {
                return userModel.hashCode()
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnBoardingSocialLogin) return false

                // != calls the model's equals, so two entries are equal when their models are
                // equal, even if they are different objects.
                if (userModel != other.userModel) return false

                return true
            }
        }

        /**
         * Same shape as OnBoardingSocialLogin. The two classes are never equal to each other, even
         * when they hold the same model.
         */
        class OnBoardingStepsRegistration(val userModel: SCSocialLoginUserModel) : LoginWithUserModel(userModel) {

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<OnBoardingStepsRegistration> {
                    override fun createFromParcel(parcel: Parcel) =
                            OnBoardingStepsRegistration(SCSocialLoginUserModel.CREATOR.createFromParcel(parcel))

                    override fun newArray(size: Int) = arrayOfNulls<OnBoardingStepsRegistration?>(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // Same model-only layout, which the CREATOR above reads back with
                // SCSocialLoginUserModel.CREATOR.
                userModel.writeToParcel(dest, flags)
            }

            override fun toString(): String {
                return "OnBoardingStepsRegistration(userModel=$userModel)"
            }

            override fun hashCode(): Int {
                return userModel.hashCode()
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnBoardingStepsRegistration) return false

                if (userModel != other.userModel) return false

                return true
            }
        }

        /**
         * Unlike the email-branch SuggestedTab, this one is not a singleton. Each instance wraps a
         * specific model and is created through the public constructor.
         */
        class SuggestedTab(val userModel: SCSocialLoginUserModel) : LoginWithUserModel(userModel) {

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<SuggestedTab> {
                    // The explicit return type keeps this creator typed as SuggestedTab, which is
                    // the type its newArray and the Parcelable.Creator declaration expect.
                    override fun createFromParcel(parcel: Parcel): SuggestedTab =
                            SuggestedTab(SCSocialLoginUserModel.CREATOR.createFromParcel(parcel))

                    override fun newArray(size: Int) = arrayOfNulls<SuggestedTab?>(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                userModel.writeToParcel(dest, flags)
            }

            override fun toString(): String {
                return "SuggestedTab(userModel=$userModel)"
            }

            override fun hashCode(): Int {
                return userModel.hashCode()
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is SuggestedTab) return false

                if (userModel != other.userModel) return false

                return true
            }
        }

        /**
         * The third SavedJobs in the hierarchy and the only one that carries a user. It is equal
         * only to another LoginWithUserModel.SavedJobs whose model is equal.
         */
        class SavedJobs(val userModel: SCSocialLoginUserModel) : LoginWithUserModel(userModel) {

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<SavedJobs> {
                    override fun createFromParcel(parcel: Parcel): SavedJobs =
                            SavedJobs(SCSocialLoginUserModel.CREATOR.createFromParcel(parcel))

                    override fun newArray(size: Int) = arrayOfNulls<SavedJobs?>(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // Delegates the whole payload to the model, so any change to the model's parcel
                // format changes this class's format too.
                userModel.writeToParcel(dest, flags)
            }

            override fun toString(): String {
                return "SavedJobs(userModel=$userModel)"
            }

            override fun hashCode(): Int {
                return userModel.hashCode()
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is SavedJobs) return false

                if (userModel != other.userModel) return false

                return true
            }
        }

        /**
         * ProfileNotAuthorized variant that carries a user model. It is never equal to the
         * data-free email-branch class of the same name.
         */
        class ProfileNotAuthorized(val userModel: SCSocialLoginUserModel) : LoginWithUserModel(userModel) {

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<ProfileNotAuthorized> {
                    override fun createFromParcel(parcel: Parcel): ProfileNotAuthorized =
                            ProfileNotAuthorized(SCSocialLoginUserModel.CREATOR.createFromParcel(parcel))

                    override fun newArray(size: Int) = arrayOfNulls<ProfileNotAuthorized?>(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // Writes only the model, which the CREATOR above restores with
                // SCSocialLoginUserModel.CREATOR.createFromParcel.
                userModel.writeToParcel(dest, flags)
            }

            override fun toString(): String {
                return "ProfileNotAuthorized(userModel=$userModel)"
            }

            override fun hashCode(): Int {
                // Same hash as the model itself, so this entry and OnBoardingSocialLogin built
                // from one model hash alike. The type check in equals keeps them apart.
                return userModel.hashCode()
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ProfileNotAuthorized) return false

                if (userModel != other.userModel) return false

                return true
            }
        }
    }
}
