package model

import app.model.OfferModel

/**
 * The recommended jobs loaded so far, page by page. The list holds at most pageSize jobs, so it
 * is complete once that many are in.
 */
data class ListingUiState(
    val jobs: List<OfferModel>,
    val pageSize: Int,
    val currentPage: Long,
    val debounceMillis: Long
) {

    val items: List<OfferModel>
        get() = jobs

    val isAllPagesLoaded: Boolean
        get() = jobs.size >= pageSize

    fun isEmpty(): Boolean = jobs.isEmpty()
}
