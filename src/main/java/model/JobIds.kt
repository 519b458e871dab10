package model

import app.model.OfferModel

/**
 * The offer ids of these jobs, in list order.
 */
fun List<OfferModel>.toIds(): List<String> = map { it.offerId }
