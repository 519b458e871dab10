/*
 * Wraps the apply feature's view factory so that callers build the apply screen through this
 * router. Every argument, including the finished and dismissed callbacks, is passed straight to
 * ApplyRouter.
 */
package app.jobapplications

import androidx.compose.runtime.Composable
import apply.ApplyRouter
import com.stepstone.apply.model.ApplyWebConfig

class JobApplicationsRouter {

    /**
     * The wrapped factory is created once for each router instance.
     */
    private val applyViewFactory = ApplyRouter()

    @Composable
    fun makeApplyView(
        screenName: String,
        jobAdId: String,
        harmonisedJobAdId: String,
        jobBoardId: String?,
        buildNumber: Int,
        applyWebConfig: ApplyWebConfig,
        applyFlowFinished: () -> Unit,
        applyFlowDismissed: () -> Unit,
    ) {
        applyViewFactory.makeApplyView(
            screenName,
            jobAdId,
            harmonisedJobAdId,
            jobBoardId,
            buildNumber,
            applyWebConfig,
            applyFlowFinished,
            applyFlowDismissed,
        )
    }
}
