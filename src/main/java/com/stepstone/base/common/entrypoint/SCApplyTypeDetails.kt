package com.stepstone.base.common.entrypoint

import android.os.Parcelable
import app.model.ListingModel
import kotlinx.parcelize.Parcelize
import tracking.SearchAndListingTrackingInfo

/**
 * What an apply screen is opened with: the listing, how it was found and the screen it was opened
 * from.
 */
@Parcelize
data class SCApplyData(
    val listing: ListingModel,
    val trackingInfo: SearchAndListingTrackingInfo?,
    val entryPoint: SCScreenEntryPoint?
) : Parcelable

/**
 * How a listing is applied to, chosen from its apply type. Travels to the apply screens as an
 * intent extra, so every kind is Parcelable.
 */
sealed class SCApplyTypeDetails : Parcelable {

    abstract val applyData: SCApplyData

    val listing: ListingModel
        get() = applyData.listing

    val entryPoint: SCScreenEntryPoint?
        get() = applyData.entryPoint
}

/**
 * The apply form filled in the app.
 */
@Parcelize
data class SCNativeApplyTypeDetails(override val applyData: SCApplyData) : SCApplyTypeDetails()

/**
 * The apply form of the recruiter's applicant tracking system, filled in the app.
 */
@Parcelize
data class SCAtsiApplyTypeDetails(override val applyData: SCApplyData) : SCApplyTypeDetails()

/**
 * An apply type the app does not handle.
 */
@Parcelize
data class SCUnsupportedApplyTypeDetails(override val applyData: SCApplyData) : SCApplyTypeDetails()

/**
 * The apply form opened in a web view: [Internal] on the job site, [External] on the recruiter's
 * own page.
 */
sealed class SCWebApplyTypeDetails : SCApplyTypeDetails() {

    @Parcelize
    data class Internal(override val applyData: SCApplyData) : SCWebApplyTypeDetails()

    @Parcelize
    data class External(override val applyData: SCApplyData) : SCWebApplyTypeDetails()
}
