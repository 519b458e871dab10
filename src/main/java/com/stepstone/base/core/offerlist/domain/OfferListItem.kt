/*
 * Read an Offer row's model or apply status, returning null for any other row type.
 */
package com.stepstone.base.core.offerlist.domain

import app.model.OfferModel
import apply.status.ApplyStatus

fun ListItem.toItemModel(): OfferModel? = (this as? ListItem.Offer)?.itemModel

fun ListItem.toOfferType(): ApplyStatus? = (this as? ListItem.Offer)?.offerType
