package sync.backoff

/**
 * fetchConditional may return null, so callers must handle receiving no BaseBinding.
 */
interface ResourceFetcher {
    /**
     * Fetches the raw body returned for the given [urlString].
     */
    suspend fun fetchBody(urlString: String): String

    /**
     * Returns the current [ConnectionState].
     */
    fun getStatus(): ConnectionState

    /**
     * Fetches a [BaseBinding] for the given [urlString], passing the known [etag] value.
     */
    suspend fun fetchConditional(urlString: String, etag: String): BaseBinding?

}
