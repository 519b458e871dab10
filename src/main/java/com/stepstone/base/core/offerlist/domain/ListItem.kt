/*
 * Sealed set of rows an offer list can show; Offer carries an OfferModel with apply status
 * defaulting to DEFAULT, and EmptySearchInfo defaults its icon to -1.
 */
package com.stepstone.base.core.offerlist.domain

import androidx.annotation.DrawableRes
import app.model.OfferModel
import apply.status.ApplyStatus

sealed class ListItem {
    object LoadingIndicator : ListItem()
    data class Offer(val itemModel: OfferModel, val offerType: ApplyStatus = ApplyStatus.DEFAULT) : ListItem()
    data class EmptySearchInfo(val what: String, val where: String, @DrawableRes val icon: Int = -1) : ListItem()
    data class CreateAlertBanner(val what: String, val where: String) : ListItem()
    data class LabelRow(val message: String) : ListItem()
}
