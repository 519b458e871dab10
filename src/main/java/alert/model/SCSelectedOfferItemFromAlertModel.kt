/*
 * Carries one offer listing together with its list index, alert id and since-date value.
 */
package alert.model

import app.model.OfferModel

data class SCSelectedOfferItemFromAlertModel(
    val listingIndex: Int,
    val alertId: String,
    val sinceDate: Long,
    val listing: OfferModel,
)
