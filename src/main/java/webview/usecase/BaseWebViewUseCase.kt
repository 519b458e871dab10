package webview.usecase

import analytics.noop.AnalyticsTracker
import analytics.noop.NoOpTracker
import app.coroutines.CoroutineDispatchers
import app.network.url.UrlRequest
import app.tracking.webview.BaseWebViewTracker
import app.webview3.WebViewNetworkRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import logging.Logger

/**
 * BaseWebViewUseCase is responsible for abstract and encapsulate the logic of handling a web view usecase.
 * @param networkRepository WebViewNetworkRepository
 * @param trackingRepository BaseWebViewTracker
 * @param dispatchers Coroutine Dispatchers
 * @param logger Logger
 * @param eventHandlers List<Any> of event handlers, may be empty.
 */
open class BaseWebViewUseCase(
    private val networkRepository: WebViewNetworkRepository,
    private val trackingRepository: BaseWebViewTracker,
    private val fileRepository: AnalyticsTracker = NoOpTracker(),
    dispatchers: CoroutineDispatchers,
    logger: Logger,
    private val eventHandlers: List<Any> = emptyList(),
) {
    /**
     * A supervisor job keeps one failed child coroutine from cancelling the scope or its other
     * children.
     */
    private val job = SupervisorJob()
    /**
     * Work launched here runs on the IO dispatcher.
     */
    private val scope = CoroutineScope(dispatchers.io + job)
    /**
     * Every message from this logger carries the class-name tag.
     */
    private val logger = logger.withTag(RV_TAG)

    /**
     * Runs in the caller's coroutine rather than in scope, so failures propagate to the caller.
     */
    suspend fun loadData(): UrlRequest = networkRepository.webViewRequest()

    companion object {
        private const val RV_TAG = "BaseWebViewUseCase"
    }
}
