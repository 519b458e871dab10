package offer

import app.model.OfferModel
import event.PageEvent

/**
 * A job the user picked from a list, with the page event naming where in the list it was.
 */
data class SelectedOfferItem(
    val job: OfferModel,
    val position: PageEvent
)
