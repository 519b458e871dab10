package app.repository

/**
 * Records the listings the user views with Google app indexing (start and end of a view).
 */
interface AppIndexingRepository {
    fun startListingIndexing(listingServerId: String, title: String?)
    fun endListingIndexing(listingServerId: String, title: String?)
}
