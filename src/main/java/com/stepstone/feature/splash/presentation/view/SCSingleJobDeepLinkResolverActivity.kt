/*
 * Resolves a single-job deep link. On create it binds the presenter and hands it the intent's URI
 * and referrer. The presenter then calls back into this view to open the job, open the URI
 * externally, ask about a country change, report an unavailable listing, send the user to the
 * login wall, or close. The login wall is launched through a result launcher, and only a result
 * code of 1004 hands the same URI and referrer to the presenter again.
 */
package com.stepstone.feature.splash.presentation.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.presentation.common.navigator.SCSystemAppsNavigator
import com.stepstone.feature.splash.presentation.navigation.SCSingleJobDeepLinkResolverNavigator
import com.stepstone.feature.splash.presentation.presenter.SCSingleJobDeepLinkResolverPresenter
import splash.DeepLinkResolverContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import logging.Logger
import app.model.ListingModel
import res.R
import app.util2.IntentUtils

@AndroidEntryPoint
class SCSingleJobDeepLinkResolverActivity : Hilt_SCSingleJobDeepLinkResolverActivity(),
    DeepLinkResolverContract.View {

    @Inject
    lateinit var deepLinkResolverNavigator: SCSingleJobDeepLinkResolverNavigator

    @Inject
    lateinit var presenter: SCSingleJobDeepLinkResolverPresenter

    @Inject
    lateinit var systemAppsNavigator: SCSystemAppsNavigator

    /**
     * Registered as a field initializer so it exists before the activity starts, which the
     * Activity Result API requires; any other result code does nothing.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 1004) {
                presenter.handleDeepLink(intent.data, ActivityCompat.getReferrer(this))
            }
        }

    override fun redirect() {
        deepLinkResolverNavigator.launchLoginWall(resultLauncher)
    }

    override fun close() {
        Logger.log("Closing Activity")
        finish()
    }

    override fun openSingleJobDeepLink(
        mode: SCListingScreenEntryPoint?,
        previousScreen: String?,
        jobAdId: String,
        job: ListingModel?
    ) {
        // The !! assumes the launching intent carries a data URI and throws if it does not.
        deepLinkResolverNavigator.openSingleJobDeepLink(
            mode,
            previousScreen,
            jobAdId,
            job,
            intent.data!!
        )
    }

    override fun openDeepLink(uri: Uri) {
        systemAppsNavigator.openUrl(uri)
    }

    override fun showCountryChangeDialog(
        newCountryCode: String,
        mode: SCListingScreenEntryPoint?
    ) {
        deepLinkResolverNavigator.showCountryChangeDialog(newCountryCode, intent, mode)
    }

    override fun showListingNotAvailable(mode: SCListingScreenEntryPoint?) {
        deepLinkResolverNavigator.showListingNotAvailable(mode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger.log("onActivityResult -> requestCode: $requestCode, resultCode: $resultCode")
        IntentUtils.dumpIntent(data)

        // Only logs the request and result codes and dumps the returned intent before deferring to
        // the deprecated base handler.
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.sc_activity_single_job_deeplink_resolver)

        // Binding first gives the presenter this view to call back into while it handles the link.
        presenter.bind(this)
        presenter.handleDeepLink(intent.data, ActivityCompat.getReferrer(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.log("Detaching view")
        presenter.unbind()
    }

}
