/*
 * Works out what a job listing's application state looks like on screen: whether it counts as
 * applied, whether an action applies, which icon and label to show, and which call-to-action text
 * to use. isInternalType is the shared test that splits apply types into internal and other.
 * Labels come from the resources repository or, for highlighted listings, from the date formatter.
 */
package com.stepstone.base.util

import app.labels.StringResources
import app.model.ApplyType
import app.model.OfferModel
import app.resources.R
import com.stepstone.base.core.common.data.SCResourcesRepository
import offer.OfferItem
import javax.inject.Inject

class SCJobApplicationStateDataProvider @Inject constructor(
    private val resourceRepository: SCResourcesRepository,
    private val dateFormatter: DateFormatter
) {

    fun isApplied(listing: OfferModel): Boolean =
        listing.applyStatus?.state.let { it.isNullOrEmpty() || it in listOf("PENDING", "PENDING_WAITING_FOR_CV") }.not()

    fun isEligibleForAction(listing: OfferModel): Boolean =
        when {
            listing.applyType == ApplyType.EXTERNAL -> false
            // External applies are never eligible. Otherwise, only a status whose isPending() is
            // true qualifies, so a null status gives false.
            listing.applyStatus?.isPending() == true -> true
            else -> false
        }

    fun isInternalType(applyType: ApplyType?): Boolean =
        when (applyType) {
            // Only these four types are internal. Any other type, or null, is not.
            ApplyType.NATIVE, ApplyType.INTERNAL, ApplyType.ATSI_PARTIAL, ApplyType.ATSI -> true
            else -> false
        }

    fun getStateIcon(listing: OfferItem): Int =
        when {
            // The checks run in order, so a highlighted listing shows the tick even when it has a
            // label. A result of 0 means no icon.
            listing.isHighlighted -> R.drawable.ic_tick_16dp
            listing.hasLabel() && isInternalType(listing.contractType) -> R.drawable.ic_exclamation_16dp
            listing.hasLabel() && isInternalType(listing.contractType).not() -> R.drawable.ic_help_16dp
            else -> 0
        }

    fun getStateLabel(listing: OfferItem): String? =
        when {
            // The add-CV label does not depend on the apply type. The plain pending label is shown
            // only for internal types.
            listing.hasLabel() && listing.details?.state == "PENDING_WAITING_FOR_CV" ->
                resourceRepository.getString(StringResources.listing_header_application_state_label_pending_add_cv)
            listing.hasLabel() && listing.details?.state == "PENDING" && isInternalType(listing.contractType) ->
                resourceRepository.getString(StringResources.listing_header_application_state_label_pending)
            // Highlighted listings must carry details with a dateApplied. Otherwise the !! throws
            // NullPointerException.
            listing.isHighlighted ->
                dateFormatter.getAppliedDateLabel(
                    listing.details!!.dateApplied!!.toLong(),
                    false
                )
            else -> null
        }

    /**
     * Returns a string resource id, not text. Internal types ask the user to complete the
     * application, and all others offer to mark it as applied.
     */
    fun getCtaText(applyType: ApplyType?): Int =
        when {
            isInternalType(applyType) -> StringResources.listing_header_cta_complete_your_application
            else -> StringResources.generic_mark_as_applied
        }
}
