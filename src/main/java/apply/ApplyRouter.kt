/*
 * Exposes a composable entry point that forwards all of its arguments to ApplyView. The finish and
 * dismiss callbacks pass through unchanged, so the caller learns how the apply flow ended.
 */
package apply

import androidx.compose.runtime.Composable
import apply.presentation.ApplyView
import com.stepstone.apply.model.ApplyWebConfig

class ApplyRouter {

    /**
     * This must be called from a composable context, because ApplyView is emitted directly into
     * the caller's composition.
     */
    @Composable
    fun makeApplyView(
        screenName: String,
        jobAdId: String,
        harmonisedJobAdId: String,
        jobAdTitle: String?,
        resultPosition: Int,
        applyWebConfig: ApplyWebConfig,
        applyFlowFinished: () -> Unit,
        applyFlowDismissed: () -> Unit
    ) {
        ApplyView(
            screenName = screenName,
            jobAdId = jobAdId,
            harmonisedJobAdId = harmonisedJobAdId,
            applicationId = jobAdTitle,
            score = resultPosition,
            applyWebConfig = applyWebConfig,
            applyFlowFinished = applyFlowFinished,
            applyFlowDismissed = applyFlowDismissed
        )
    }
}
