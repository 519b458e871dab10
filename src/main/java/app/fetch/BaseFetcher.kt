package app.fetch

/**
 * Base class for the [Callable] fetchers.
 *
 */
internal sealed class BaseFetcher {

    /**
     * Only OfferListFetcher applies REQUEST_TIMEOUT; AlertFetcher does not use it.
     */
    protected companion object {

        const val REQUEST_TIMEOUT = 5_000
    }
}
