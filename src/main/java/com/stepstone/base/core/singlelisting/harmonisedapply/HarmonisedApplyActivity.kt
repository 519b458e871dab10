/*
 * Hosts the apply flow as a Compose view from JobApplicationsRouter and connects its callbacks to
 * HarmonisedApplyViewModel. onCreate reads IDs and options from the intent, starts tracking,
 * subscribes to screen actions, then sets the content. Finishing the flow sends a local
 * apply-finished broadcast and records the finished status. Dismissing it makes the view model
 * post Finished, after which the activity sets its result and closes.
 */
package com.stepstone.base.core.singlelisting.harmonisedapply

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.stepstone.apply.model.ApplyWebConfig
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.jobapplications.JobApplicationsRouter
import app.labels.StringResources
import app.resources2.StringResourceIds
import util.requireParcelableExtra
import util.requireStringExtra

internal class HarmonisedApplyActivity : Hilt_HarmonisedApplyActivity() {

    /**
     * Created on first access; in onCreate that happens inside buildWebConfig, after
     * super.onCreate has run.
     */
    private val viewModel: HarmonisedApplyViewModel by lazy { createViewModel() }

    private lateinit var jobAdId: String
    private lateinit var harmonisedJobAdId: String
    private var listingPerformance: String? = null
    private var applicationType: String? = null

    private var applyOpenType: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        this.window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        super.onCreate(savedInstanceState)

        harmonisedJobAdId = intent.requireStringExtra("harmonisedApplyId")
        jobAdId = intent.requireStringExtra("applyId")
        listingPerformance = intent.getStringExtra("listingPerformance")
        applicationType = intent.getStringExtra("applicationType")
        applyOpenType = intent.getIntExtra("applyOpenType", 0)
        val applyParamsWithEnabledFeature = buildWebConfig(intent.requireParcelableExtra("applyWebConfig"))

        // Tracking starts before the content is set, and it also stores jobAdId in the view model
        // for the later status updates.
        viewModel.startTracking(jobAdId, listingPerformance, applicationType)

        observeScreenActions()

        setContent {
            val activity = this@HarmonisedApplyActivity
            // remember(activity) keeps each callback lambda the same across recompositions while
            // the activity instance is unchanged.
            JobApplicationsRouter().makeApplyView(
                screenName = activity.getString(StringResourceIds.sc_tracking_state_apply_bottom_sheet),
                jobAdId = activity.jobAdId,
                harmonisedJobAdId = activity.harmonisedJobAdId,
                jobBoardId = activity.listingPerformance,
                buildNumber = activity.applyOpenType,
                applyWebConfig = applyParamsWithEnabledFeature,
                applyFlowFinished = remember(activity) {
                    {
                        // The broadcast goes out before onApplySucceeded marks the apply as
                        // finished, and that mark makes a later dismissal skip the pending status.
                        activity.sendApplyFinishedBroadcast()
                        activity.viewModel.onApplySucceeded()
                    }
                },
                applyFlowDismissed = remember(activity) { { activity.viewModel.onApplyFlowDismissed() } },
            )
        }
    }

    private fun buildWebConfig(config: ApplyWebConfig): ApplyWebConfig {
        // Appends isAndroidWebView=true to the existing query, so a uri whose query is id=7 ends
        // with id=7&isAndroidWebView=true. The copy keeps the other fields and passes the
        // loading-message flag as its second argument.
        val uriWithIsAndroidWebViewParam = config.uri.buildUpon().appendQueryParameter("isAndroidWebView", "true").build()
        return config.copy(uriWithIsAndroidWebViewParam, viewModel.isLoadingMessageEnabled)
    }

    private fun observeScreenActions() {
        viewModel.screenActions.observe(this) { screenAction ->
            when (screenAction) {
                HarmonisedApplyViewModel.ScreenAction.Error -> showErrorAndClose()
                HarmonisedApplyViewModel.ScreenAction.Finished -> {
                    // Result code 1023 is set before finishing, so the caller receives it.
                    setResult(1023)
                    close()
                }
            }
        }
    }

    private fun sendApplyFinishedBroadcast() {
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("apply-finished"))
    }

    private fun showErrorAndClose() {
        Toast.makeText(
            this,
            StringResources.generic_alert_something_wrong_try_again,
            Toast.LENGTH_LONG
        ).show()
        close()
    }

    private fun createViewModel() = ViewModelProvider(this)[HarmonisedApplyViewModel::class.java]

    /**
     * Finishes with no exit animation, since both transition resources are 0.
     */
    private fun close() {
        finish()
        overridePendingTransition(0, 0)
    }
}
