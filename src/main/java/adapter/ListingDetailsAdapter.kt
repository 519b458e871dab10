package adapter

/**
 * Loads the details of one listing by its id. Failures come back as [Result.failure] instead of
 * being thrown.
 */
interface ListingDetailsAdapter {
    suspend fun execute(listingId: String): Result<Any>
}
