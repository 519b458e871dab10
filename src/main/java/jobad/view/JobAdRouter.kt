/*
 * Routes job-ad screens to one JobAdView and external-link pages to one ExternalLinkRouter, both
 * created when the router is constructed. Each composable method passes its arguments through
 * unchanged, so callers own every callback and the router keeps no state beyond these two
 * delegates.
 */
package jobad.view

import android.net.Uri
import androidx.compose.runtime.Composable
import app.externallink.ExternalLinkRouter
import jobadmodel.JobAdState
import jobadview.JobAdView
import app.tracking6.TrackingProvider

class JobAdRouter {

    private val jobAdView = JobAdView()
    private val externalLinkWebView = ExternalLinkRouter()

    /**
     * Passes every argument by name to jobAdView.show. Callers that leave out the defaulted
     * callbacks get lambdas that do nothing, while onWebPageLoaded and onOpenApply must always be
     * supplied.
     */
    @Composable
    fun makeJobAdView(
        screenName: String,
        jobAdId: String,
        isSearchMapAvailable: Boolean,
        supportedTracking: Set<TrackingProvider>,
        showJobCard: Boolean,
        onWebPageLoaded: (JobAdState) -> Unit,
        onBackClicked: () -> Unit = {},
        onJobAdElementClick: (element: JobAdState) -> Unit = {},
        onSimilarJobsAvailable: (hasSimilarJobs: JobAdState) -> Unit = {},
        onShareJobTextCTA: (jobAdState: JobAdState) -> Unit = {},
        onOpenApply: (JobAdState) -> Unit,
        onLinkClicked: (link: Uri) -> Unit = {},
        onRetry: () -> Unit = {}
    ) {
        jobAdView.show(
            screenName = screenName,
            jobAdId = jobAdId,
            isSearchMapAvailable = isSearchMapAvailable,
            supportedTracking = supportedTracking,
            showJobCard = showJobCard,
            onWebPageLoaded = onWebPageLoaded,
            onBackClicked = onBackClicked,
            onJobAdElementClick = onJobAdElementClick,
            onSimilarJobsAvailable = onSimilarJobsAvailable,
            onShareJobTextCTA = onShareJobTextCTA,
            onOpenApply = onOpenApply,
            onLinkClicked = onLinkClicked,
            onRetry = onRetry
        )
    }

    /**
     * Forwards url, title and onBackClicked to the same ExternalLinkRouter on every call; like
     * makeJobAdView, it can only be called from composition.
     */
    @Composable
    fun makeExternalLinkWebView(
        url: Uri,
        title: String,
        onBackClicked: () -> Unit
    ) {
        externalLinkWebView.showWebView(
            url = url,
            title = title,
            onBackClicked = onBackClicked
        )
    }

}
