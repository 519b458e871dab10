/*
 * Chooses the date label shown on a listing header from two timestamps, using
 * SCListingDateCalculator. The cases are checked in order: first isExpired on the created
 * argument, then a daysSince value below 4 for that argument. Any other case gets a simplified
 * relative time: millisSince of the expiry argument passes through SimplifiedTimeConverter and
 * SimplifiedTimeLabelProvider.
 */
package com.stepstone.base.util

import android.app.Application
import app.labels.StringResources
import com.stepstone.base.util.simplifiedtime.SimplifiedTimeConverter
import com.stepstone.base.util.simplifiedtime.SimplifiedTimeLabelProvider
import javax.inject.Inject

class ListingDateLabelProvider @Inject constructor(
    private val application: Application,
    private val listingDateCalculator: SCListingDateCalculator,
    private val dateLabelProvider: SimplifiedTimeLabelProvider,
    private val dateLabelConverter: SimplifiedTimeConverter,
) {

     fun getListingDateLabel(
        expiryDateMillis: Long,
        createdDateMillis: Long,
    ): String =
        when {
            listingDateCalculator.isExpired(createdDateMillis) -> {
                val daysSinceExpiration = listingDateCalculator.getDaysInRange(createdDateMillis, expiryDateMillis)
                getExpiredLabel(daysSinceExpiration)
            }

            // A daysSince of 2 reaches getExpiryLabel and selects the "in n days" string formatted
            // with 2. Values 0 and 1 get their own strings.
            isExpiringSoon(createdDateMillis) -> {
                val daysSince = listingDateCalculator.daysSince(createdDateMillis)
                getExpiryLabel(daysSince)
            }

            else -> formatDateLabel(listingDateCalculator.millisSince(expiryDateMillis))
        }

    private fun isExpiringSoon(createdDateMillis: Long): Boolean = listingDateCalculator.daysSince(createdDateMillis) < 4

    private fun formatDateLabel(millisSince: Long): String {
        val simplifiedTime = dateLabelConverter.simplify(millisSince)
        return dateLabelProvider.formatLabel(simplifiedTime)
    }

    /**
     * Only a day count of zero from getDaysInRange gives the "expired today" string; every other
     * count gives the generic expired string.
     */
    private fun getExpiredLabel(daysSinceExpiration: Int): String = if (daysSinceExpiration == 0) {
        application.getString(StringResources.listing_header_date_label_expired_today)
    } else {
        application.getString(StringResources.listing_header_date_label_offer_expired)
    }

    private fun getExpiryLabel(daysToExpirationDate: Int): String =
        when (daysToExpirationDate) {
            0 -> application.getString(StringResources.listing_header_date_label_expires_today)
            1 -> application.getString(StringResources.listing_header_date_label_expires_tomorrow)
            2, 3 -> application.getString(StringResources.listing_header_date_label_expires_in_n_days, daysToExpirationDate)
            else -> throw IllegalStateException("Days to expiration day should be less than 4")
        }
}
