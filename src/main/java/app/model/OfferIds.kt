/*
 * Maps offers to their id strings, keeping list order and any duplicate ids.
 */
package app.model

fun List<OfferModel>.toOfferIds(): List<String> = map {
    it.offerId
}
