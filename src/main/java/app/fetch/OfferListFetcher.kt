/*
 * Fetches the first page of search results for a job alert in one blocking network call and
 * returns its offers. The request comes from the factory, gets the shared REQUEST_TIMEOUT from
 * BaseFetcher, and is run by the request manager. The response is unwrapped into a
 * SearchResultPage. Both known request error types are logged and rethrown.
 */
package app.fetch

import alerts.JobAlert
import alerts.SavedOffer
import app.response.ApplicationUpdateResponse
import app.search.model.SearchResultPage
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import logging.Logger
import network.JourneyErrorRequest
import network.SimpleErrorRequest
import java.util.concurrent.Callable

/**
 * [Callable] implementation used to fetch an offer list for an [alert].
 *
 */
internal class OfferListFetcher(
    private val alert: JobAlert,
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory
) : BaseFetcher(), Callable<List<SavedOffer>> {

    override fun call(): List<SavedOffer> {
        Logger.log("Getting offer list from API in thread: %s", Thread.currentThread().toString())
        return try {
            // Asks for page 0 sorted by "DATE", "DESC", then sets the timeout on the new request
            // before it is executed.
            val request = requestFactory.createSortedSearchRequest(
                alert, 0, "DATE", "DESC", true
            ).apply { timeout = REQUEST_TIMEOUT }
            // A response of any other type raises ClassCastException, which neither catch clause
            // handles.
            val searchResultPage =
                (requestManager.executeSync(request) as ApplicationUpdateResponse).data as SearchResultPage
            // A page with null items yields an empty list rather than null.
            searchResultPage.items ?: emptyList()
        } catch (e: SimpleErrorRequest) {
            Logger.log("cannot fetch offer list : %s", e.localizedMessage)
            throw e
        } catch (e: JourneyErrorRequest) {
            Logger.log("cannot fetch offer list : %s", e.localizedMessage)
            throw e
        }
    }
}
