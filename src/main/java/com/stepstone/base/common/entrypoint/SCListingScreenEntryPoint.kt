/*
 * Models every way a listing screen can be entered as a closed tree of singleton objects, each of
 * which can be written to and read back from an Android Parcel. Each leaf object writes a single
 * int marker when parcelled. Its CREATOR reads that marker back and returns the same singleton, so
 * identity checks keep working after the value crosses a Parcel. The intermediate sealed classes
 * DeepLink, DeepLink.Apply and ResultListCallToAction only fix the isDeepLink and isApplyFlow
 * overrides for their subtypes, while most leaves add a sourceTag string. A leaf that omits an
 * override keeps the value declared in SCScreenEntryPoint.
 */
package com.stepstone.base.common.entrypoint

import android.os.Parcel
import android.os.Parcelable

/**
 * Because the class is sealed, every subtype is declared here, so a when over
 * SCListingScreenEntryPoint can be exhaustive. An exhaustive when without an else branch stops
 * compiling until a newly added leaf is handled. A new leaf also needs its own CREATOR, since
 * Parcelable lookup is per concrete class.
 */
sealed class SCListingScreenEntryPoint : SCScreenEntryPoint() {

    /**
     * Overrides no flag or tag, so isDeepLink, isApplyFlow and sourceTag all keep their
     * SCScreenEntryPoint values.
     */
    object Recommendation : SCListingScreenEntryPoint() {

        /**
         * Returns 0 because the parcelled form holds no file descriptors; the same holds for every
         * object below.
         */
        override fun describeContents() = 0

        /**
         * The written int carries no state, since an object has none; it is a fixed marker that
         * createFromParcel must consume, so writer and reader stay the same size. Every leaf
         * writes the same value 1, so the marker never tells leaves apart; the class chosen when
         * unparcelling decides which CREATOR runs.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Recommendation> {
            override fun createFromParcel(parcel: Parcel): Recommendation {
                // Reads and discards the marker written by writeToParcel. Skipping this read would
                // leave the Parcel one int behind, so the next value read from the same Parcel
                // would start at the wrong offset.
                parcel.readInt()
                // Returning the existing singleton instead of creating an instance keeps
                // Recommendation the only instance. Checks such as entryPoint === Recommendation
                // therefore give the same answer before and after a Parcel round trip.
                return Recommendation
            }

            // Used when unparcelling arrays of this type; the array starts with every slot null,
            // so size 3 gives [null, null, null] before the Parcel code fills it.
            override fun newArray(size: Int) = arrayOfNulls<Recommendation>(size)
        }
    }

    /**
     * Like Recommendation, keeps every inherited flag and tag and differs from it only by type.
     * Code must tell the two apart with is checks or a when, not by sourceTag.
     */
    object SavedJobs : SCListingScreenEntryPoint() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<SavedJobs> {
            override fun createFromParcel(parcel: Parcel): SavedJobs {
                parcel.readInt()
                return SavedJobs
            }

            override fun newArray(size: Int) = arrayOfNulls<SavedJobs>(size)
        }
    }

    /**
     * Sits directly under SCListingScreenEntryPoint, so isDeepLink and isApplyFlow keep their base
     * values; only sourceTag is overridden.
     */
    object SinglePushNotification : SCListingScreenEntryPoint() {

        /**
         * A constant initialised once with the object, so every read returns the same string.
         */
        override val sourceTag = "mobile_notifications_single_job"

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<SinglePushNotification> {
            override fun createFromParcel(parcel: Parcel): SinglePushNotification {
                parcel.readInt()
                return SinglePushNotification
            }

            override fun newArray(size: Int) = arrayOfNulls<SinglePushNotification>(size)
        }
    }

    /**
     * Same shape as SinglePushNotification; only the sourceTag string and the type separate the
     * two.
     */
    object SingleSavedJobNotification : SCListingScreenEntryPoint() {

        override val sourceTag = "saved_offer_recently_notifications"

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<SingleSavedJobNotification> {
            override fun createFromParcel(parcel: Parcel): SingleSavedJobNotification {
                parcel.readInt()
                return SingleSavedJobNotification
            }

            override fun newArray(size: Int) = arrayOfNulls<SingleSavedJobNotification>(size)
        }
    }

    /**
     * As a sealed class, DeepLink is abstract and is never parcelled itself; only its object
     * leaves have CREATORs. Every subtype, including the Apply subtree, inherits isDeepLink = true
     * from here, so a check on isDeepLink alone covers all of them.
     */
    sealed class DeepLink : SCListingScreenEntryPoint() {

        override val isDeepLink = true

        /**
         * Apply adds a second flag on top of DeepLink, so each of its three leaves reports both
         * isDeepLink and isApplyFlow as true without overriding either itself.
         */
        sealed class Apply : DeepLink() {

            override val isApplyFlow = true

            /**
             * Distinct from ResultListCallToAction.CompleteApplication despite the same simple
             * name: each has its own CREATOR and flags, and only this one is a DeepLink. Its
             * sourceTag equals AbandonedButtonLink's, so the tag alone does not reveal which of
             * the two was used, or whether isApplyFlow is true.
             */
            object CompleteApplication : Apply() {

                override val sourceTag = "completeapplication_deeplink_applyform"

                override fun describeContents() = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }

                @JvmField
                val CREATOR = object : Parcelable.Creator<CompleteApplication> {
                    override fun createFromParcel(parcel: Parcel): CompleteApplication {
                        parcel.readInt()
                        return CompleteApplication
                    }

                    override fun newArray(size: Int) = arrayOfNulls<CompleteApplication>(size)
                }
            }

            /**
             * Like its Apply siblings, it differs from them only in sourceTag and type.
             */
            object InstantJobMatch : Apply() {

                override val sourceTag = "ijm_deeplink_applyform"

                override fun describeContents() = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }

                @JvmField
                val CREATOR = object : Parcelable.Creator<InstantJobMatch> {
                    override fun createFromParcel(parcel: Parcel): InstantJobMatch {
                        parcel.readInt()
                        return InstantJobMatch
                    }

                    override fun newArray(size: Int) = arrayOfNulls<InstantJobMatch>(size)
                }
            }

            /**
             * Last of the three Apply leaves; any further leaf declared inside Apply gets both
             * flags set to true from its parents.
             */
            object InspireJobsByEmail : Apply() {

                override val sourceTag = "ijbe_deeplink_applyform"

                override fun describeContents() = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1)
                }

                @JvmField
                val CREATOR = object : Parcelable.Creator<InspireJobsByEmail> {
                    override fun createFromParcel(parcel: Parcel): InspireJobsByEmail {
                        parcel.readInt()
                        return InspireJobsByEmail
                    }

                    override fun newArray(size: Int) = arrayOfNulls<InspireJobsByEmail>(size)
                }
            }
        }

        /**
         * A plain DeepLink, so isApplyFlow keeps its base value, unlike Apply.CompleteApplication,
         * whose sourceTag it repeats.
         */
        object AbandonedButtonLink : DeepLink() {

            override val sourceTag = "completeapplication_deeplink_applyform"

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<AbandonedButtonLink> {
                override fun createFromParcel(parcel: Parcel): AbandonedButtonLink {
                    parcel.readInt()
                    return AbandonedButtonLink
                }

                override fun newArray(size: Int) = arrayOfNulls<AbandonedButtonLink>(size)
            }
        }

        /**
         * Each leaf from here to the end of DeepLink sits directly under it and repeats the same
         * parcel pattern, varying only in sourceTag.
         */
        object AppIndexing : DeepLink() {

            override val sourceTag = "google_app_indexing"

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<AppIndexing> {
                override fun createFromParcel(parcel: Parcel): AppIndexing {
                    parcel.readInt()
                    return AppIndexing
                }

                override fun newArray(size: Int) = arrayOfNulls<AppIndexing>(size)
            }
        }

        object ApplyConfirmation : DeepLink() {

            override val sourceTag = "applyconfirmation_email_deeplink_listinpage"

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<ApplyConfirmation> {
                override fun createFromParcel(parcel: Parcel): ApplyConfirmation {
                    parcel.readInt()
                    return ApplyConfirmation
                }

                override fun newArray(size: Int) = arrayOfNulls<ApplyConfirmation>(size)
            }
        }

        /**
         * First of three leaves sharing the CustomXSchemeLinkWithCampaignId naming pattern; they
         * differ only in type and sourceTag.
         */
        object CustomCriteoSchemeLinkWithCampaignId : DeepLink() {

            override val sourceTag = "criteo_deeplink_listingpage"

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<CustomCriteoSchemeLinkWithCampaignId> {
                override fun createFromParcel(parcel: Parcel): CustomCriteoSchemeLinkWithCampaignId {
                    parcel.readInt()
                    return CustomCriteoSchemeLinkWithCampaignId
                }

                override fun newArray(size: Int) = arrayOfNulls<CustomCriteoSchemeLinkWithCampaignId>(size)
            }
        }

        object CustomGoogleSchemeLinkWithCampaignId : DeepLink() {

            override val sourceTag = "googlead_deeplink_listingpage"

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<CustomGoogleSchemeLinkWithCampaignId> {
                override fun createFromParcel(parcel: Parcel): CustomGoogleSchemeLinkWithCampaignId {
                    parcel.readInt()
                    return CustomGoogleSchemeLinkWithCampaignId
                }

                override fun newArray(size: Int) = arrayOfNulls<CustomGoogleSchemeLinkWithCampaignId>(size)
            }
        }

        object CustomMetaSchemeLinkWithCampaignId : DeepLink() {

            override val sourceTag = "meta_deeplink_listingpage"

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<CustomMetaSchemeLinkWithCampaignId> {
                override fun createFromParcel(parcel: Parcel): CustomMetaSchemeLinkWithCampaignId {
                    parcel.readInt()
                    return CustomMetaSchemeLinkWithCampaignId
                }

                override fun newArray(size: Int) = arrayOfNulls<CustomMetaSchemeLinkWithCampaignId>(size)
            }
        }

        /**
         * The one DeepLink leaf without a sourceTag override. It therefore reports the base
         * sourceTag from SCScreenEntryPoint while still having isDeepLink = true.
         */
        object CustomSchemeLinkDefault : DeepLink() {

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<CustomSchemeLinkDefault> {
                override fun createFromParcel(parcel: Parcel): CustomSchemeLinkDefault {
                    parcel.readInt()
                    return CustomSchemeLinkDefault
                }

                override fun newArray(size: Int) = arrayOfNulls<CustomSchemeLinkDefault>(size)
            }
        }

        object CustomSchemeLinkWithCampaignId : DeepLink() {

            /**
             * Same string as UnknownClcLink's sourceTag, so anything keyed on sourceTag treats the
             * two alike; a type check is the only way to tell them apart.
             */
            override val sourceTag = "unknown_campaignid_listingpage"

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<CustomSchemeLinkWithCampaignId> {
                override fun createFromParcel(parcel: Parcel): CustomSchemeLinkWithCampaignId {
                    parcel.readInt()
                    return CustomSchemeLinkWithCampaignId
                }

                override fun newArray(size: Int) = arrayOfNulls<CustomSchemeLinkWithCampaignId>(size)
            }
        }

        /**
         * Flags come only from DeepLink; like the remaining leaves, nothing beyond sourceTag is
         * overridden here.
         */
        object ExpiringListingClcLink : DeepLink() {

            override val sourceTag = "clc_listingexpiring_listingpage"

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<ExpiringListingClcLink> {
                override fun createFromParcel(parcel: Parcel): ExpiringListingClcLink {
                    parcel.readInt()
                    return ExpiringListingClcLink
                }

                override fun newArray(size: Int) = arrayOfNulls<ExpiringListingClcLink>(size)
            }
        }

        object GenericWebLink : DeepLink() {

            override val sourceTag = "generic_deeplink_listingpage"

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<GenericWebLink> {
                override fun createFromParcel(parcel: Parcel): GenericWebLink {
                    parcel.readInt()
                    return GenericWebLink
                }

                override fun newArray(size: Int) = arrayOfNulls<GenericWebLink>(size)
            }
        }

        object IjbeListingLink : DeepLink() {

            override val sourceTag = "ijbe_deeplink_listingpage"

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<IjbeListingLink> {
                override fun createFromParcel(parcel: Parcel): IjbeListingLink {
                    parcel.readInt()
                    return IjbeListingLink
                }

                override fun newArray(size: Int) = arrayOfNulls<IjbeListingLink>(size)
            }
        }

        object IjmHereButtonLink : DeepLink() {

            override val sourceTag = "ijm_deeplink_herebutton"

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<IjmHereButtonLink> {
                override fun createFromParcel(parcel: Parcel): IjmHereButtonLink {
                    parcel.readInt()
                    return IjmHereButtonLink
                }

                override fun newArray(size: Int) = arrayOfNulls<IjmHereButtonLink>(size)
            }
        }

        object JobAgentLink : DeepLink() {

            override val sourceTag = "jobagent_listingpage"

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<JobAgentLink> {
                override fun createFromParcel(parcel: Parcel): JobAgentLink {
                    parcel.readInt()
                    return JobAgentLink
                }

                override fun newArray(size: Int) = arrayOfNulls<JobAgentLink>(size)
            }
        }

        /**
         * The CREATOR below must return this singleton, as every other leaf's does, or an identity
         * comparison against ListingShareLink would fail after unparcelling.
         */
        object ListingShareLink : DeepLink() {

            override val sourceTag = "listing_shared_android"

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<ListingShareLink> {
                override fun createFromParcel(parcel: Parcel): ListingShareLink {
                    parcel.readInt()
                    return ListingShareLink
                }

                override fun newArray(size: Int) = arrayOfNulls<ListingShareLink>(size)
            }
        }

        object SharedListingClcLink : DeepLink() {

            override val sourceTag = "clc_sharelisting_listingpage"

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<SharedListingClcLink> {
                override fun createFromParcel(parcel: Parcel): SharedListingClcLink {
                    parcel.readInt()
                    return SharedListingClcLink
                }

                override fun newArray(size: Int) = arrayOfNulls<SharedListingClcLink>(size)
            }
        }

        object UnknownClcLink : DeepLink() {

            /**
             * Repeats CustomSchemeLinkWithCampaignId's sourceTag, the second pair of leaves in
             * DeepLink that share one tag.
             */
            override val sourceTag = "unknown_campaignid_listingpage"

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<UnknownClcLink> {
                override fun createFromParcel(parcel: Parcel): UnknownClcLink {
                    parcel.readInt()
                    return UnknownClcLink
                }

                override fun newArray(size: Int) = arrayOfNulls<UnknownClcLink>(size)
            }
        }
    }

    /**
     * Its only leaf overrides isApplyFlow but not isDeepLink. It is therefore the one apply-flow
     * entry point in this hierarchy that is not a DeepLink.
     */
    sealed class ResultListCallToAction : SCListingScreenEntryPoint() {

        object CompleteApplication : ResultListCallToAction() {

            /**
             * sourceTag is not overridden, so this leaf reports the base tag even though it is an
             * apply flow, unlike the tagged Apply leaves under DeepLink.
             */
            override val isApplyFlow = true

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<CompleteApplication> {
                // The class recorded when parcelling decides which CREATOR runs. If it picks this
                // one rather than DeepLink.Apply.CompleteApplication's, the result keeps
                // isDeepLink at its base value.
                override fun createFromParcel(parcel: Parcel): CompleteApplication {
                    parcel.readInt()
                    return CompleteApplication
                }

                override fun newArray(size: Int) = arrayOfNulls<CompleteApplication>(size)
            }
        }
    }
}
