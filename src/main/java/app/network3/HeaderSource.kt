package app.network3

/**
 * Interface that defines method for obtaining a [RequestHeader].
 */
interface HeaderSource {
    /**
     * Gets [RequestHeader] asynchronously.
     *
     * @return [RequestHeader] object or null.
     */
    suspend fun fetchHeader(): RequestHeader?
}
