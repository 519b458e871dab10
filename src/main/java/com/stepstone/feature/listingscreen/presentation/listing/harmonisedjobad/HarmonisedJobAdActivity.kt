/*
 * Shows a Compose job-ad screen for the listing id passed in the launching intent and asks the
 * view model to load it on a fresh start only. User actions in JobAdView go to the view model,
 * which answers through its events LiveData. The activity turns those events into a toast, a
 * rating prompt, a country dialog, the login wall, the apply screen or finishing itself. Back
 * presses also go to the view model instead of closing the screen directly. Links open either as a
 * system view intent for maps URLs or in an in-app link activity.
 */
package com.stepstone.feature.listingscreen.presentation.listing.harmonisedjobad

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.ViewModelProvider
import tracking.LocalTrackers
import com.stepstone.apply.model.ApplyWebConfig
import com.stepstone.base.common.activity.web.HarmonizedExternalLinkActivity
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.core.singlelisting.harmonisedapply.HarmonisedApplyActivity
import com.stepstone.base.core.singlelisting.utils.GoogleMapsUtil
import com.stepstone.base.presentation.apprating.navigator.AppRatingInstructor
import com.stepstone.base.screen.search.component.SCShowChangeCountryDialogFactory
import dagger.hilt.android.AndroidEntryPoint
import com.stepstone.search.jobad.jobad.presentation.JobAdView
import app.labels.StringResources
import app.listing.activity.SCListingActivityExtrasModel
import intentfactory.LoginScreenIntentFactory
import app.repository.FlagsProvider
import app.resources2.StringResourceIds
import util.bundleToString
import util.requireStringExtra
import javax.inject.Inject

@AndroidEntryPoint
internal open class HarmonisedJobAdActivity : Hilt_HarmonisedJobAdActivity() {

    @Inject
    lateinit var appRatingInstructor: AppRatingInstructor

    /**
     * Read only by applyOrientation, to decide whether rotation is free.
     */
    @Inject
    lateinit var deviceConfigurationRepository: FlagsProvider

    @Inject
    lateinit var googleMapsUtil: GoogleMapsUtil

    @Inject
    lateinit var loginScreenIntentFactory: LoginScreenIntentFactory

    @Inject
    lateinit var showChangeCountryDialogFactory: SCShowChangeCountryDialogFactory

    /**
     * Assigned in onCreate from the listingServerId extra, so reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var jobAdId: String

    /**
     * The error message tells a missing key apart from a value of another type by reporting
     * whether the key exists and dumping the bundle. Only the fresh-start load reads this, so a
     * restored activity never evaluates it.
     */
    private val listingExtras: SCListingActivityExtrasModel by lazy {
        with(intent?.extras) {
            this?.get("listingActivityExtrasModel") as? SCListingActivityExtrasModel
        } ?: throw IllegalArgumentException("Value for key 'listingActivityExtrasModel' was null. Key present: '${intent?.extras?.containsKey("listingActivityExtrasModel")}'. Intent: $intent, intent extras: ${bundleToString(intent?.extras)}")
    }

    /**
     * A missing extra or one of another type yields null. A null here gives a false openApply when
     * the load starts.
     */
    private val entryPoint: SCListingScreenEntryPoint? by lazy {
        intent?.extras?.get("entryPoint") as? SCListingScreenEntryPoint
    }

    /**
     * The provider scopes the view model to this activity, so the same instance survives a
     * rotation together with the state it has loaded.
     */
    private val viewModel: HarmonisedJobAdViewModel by lazy {
        ViewModelProvider(this).get(HarmonisedJobAdViewModel::class.java)
    }

    /**
     * Enabled from construction, so a back press never finishes the activity on its own. Only the
     * view model's reaction to onJobAdPopped decides what happens next.
     */
    private val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackNavigation()
            }
        }

    // The screen stays open only when the login flow returns result code 1004.
    private val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != 1004) {
                finish()
            }
        }

    /**
     * Reads state from the view model and passes callbacks back into it, keeping the composable
     * free of navigation logic.
     */
    @Composable
    private fun HarmonisedJobAdScreen(
        viewModel: HarmonisedJobAdViewModel,
        jobAdId: String,
        openExternalLink: (Uri) -> Unit,
    ) {
        val jobAdState = viewModel.jobAdLiveData.collectAsState()
        val isUserLoggedIn = viewModel.loggedInLiveData.collectAsState()
        // Until the view model publishes a state, the id from the intent is used; after that, the
        // state's id takes over.
        val listingServerId = jobAdState.value?.jobAdId ?: jobAdId
        // Defaults to true while no state has arrived yet.
        val trackLoadingTimeOnComposition = jobAdState.value?.trackLoadingTime ?: true

        // Any tracking code inside JobAdView that reads LocalTrackers gets the view model's
        // analytics params.
        CompositionLocalProvider(
            LocalTrackers provides viewModel.analyticsParams,
        ) {
            // On page load, viewed is reported before displayed. An expired web view is
            // deliberately ignored.
            JobAdView(
                jobAdId = listingServerId,
                screenName = getString(StringResourceIds.sc_tracking_state_job_details_default),
                showCloseButton = true,
                supportedTracking = viewModel.analyticsParams.providers,
                isLoggedIn = isUserLoggedIn.value,
                onWebPageLoaded = { jobAdData ->
                    viewModel.onJobAdViewed(jobAdData)
                    viewModel.onJobAdDisplayed(jobAdData)
                },
                onWebViewExpired = {},
                onOpenJobAd = { jobAdData -> viewModel.onJobAdPushed(jobAdData) },
                onBackClicked = ::handleBackNavigation,
                onOpenApply = { jobAdData -> viewModel.onApplyClicked(jobAdData) },
                onUriSelected = { uri -> openExternalLink(uri) },
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this as owner ties the callback to the activity lifecycle, so it is removed when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(
            owner = this,
            onBackPressedCallback = backPressedCallback,
        )

        jobAdId = intent.requireStringExtra("listingServerId")

        // Skipping the load when restoring keeps a rotation from fetching the ad twice. The
        // surviving view model already holds it.
        if (savedInstanceState == null) {
            viewModel.loadJobAd(
                jobAdId = jobAdId,
                extras = listingExtras,
                entryPoint = entryPoint,
                openApply = entryPoint?.isApplyFlow == true,
            )
        }

        observeScreenActions()
        // If forcing portrait recreates the activity, the new onCreate receives a saved state and
        // so skips the load.
        applyOrientation()
        setContent {
            HarmonisedJobAdScreen(
                viewModel = viewModel,
                jobAdId = jobAdId,
                openExternalLink = ::openExternalLinkInWebView,
            )
        }
    }

    private fun handleBackNavigation() {
        viewModel.onJobAdPopped()
    }

    private fun openExternalLinkInWebView(uri: Uri) {
        // Maps URLs go to the system through ACTION_VIEW. All other links open in the in-app link
        // activity with the URL and toolbar title, without a transition animation.
        val intent = if (googleMapsUtil.isGoogleMapsUrl(uri)) {
            Intent(Intent.ACTION_VIEW, uri)
        } else {
            Intent(this, HarmonizedExternalLinkActivity::class.java).apply {
                putExtra("url", uri)
                putExtra("pageTitle", resources.getString(StringResources.listing_toolbar_title))
            }.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }
        startActivity(intent)
    }

    private fun observeScreenActions() {
        // Observing with this activity as owner means events arrive only while it is at least
        // started.
        viewModel.events.observe(this) { screenAction ->
            when (screenAction) {
                HarmonisedJobAdViewModel.HarmonisedJobAdEvent.Failure -> {
                    showGenericError()
                }

                HarmonisedJobAdViewModel.HarmonisedJobAdEvent.RatingPrompt -> {
                    showAppRating()
                }

                // The view model's RestoreEmpty event closes the screen.
                HarmonisedJobAdViewModel.HarmonisedJobAdEvent.RestoreEmpty -> {
                    finish()
                }

                is HarmonisedJobAdViewModel.HarmonisedJobAdEvent.CountryResolved -> {
                    showJobNotFoundDialog(country = screenAction.country)
                }

                is HarmonisedJobAdViewModel.HarmonisedJobAdEvent.Loading -> {
                    // This event opens the login wall. Its result code then decides through
                    // loginLauncher whether the screen stays open.
                    openLoginWall()
                }

                is HarmonisedJobAdViewModel.HarmonisedJobAdEvent.OpenHarmonisedApply -> {
                    openHarmonisedApply(
                        jodAdId = screenAction.jodAdId,
                        harmonisedJodAdId = screenAction.harmonisedJodAdId,
                        applicationType = screenAction.applicationType,
                        jobAdPerformance = screenAction.jobAdPerformance,
                        applyOpenType = screenAction.applyOpenType,
                        applyWebConfig = screenAction.applyWebConfig,
                    )
                }
            }
        }
    }

    private fun applyOrientation() {
        // Tablets follow the sensor and user settings, while every other device is locked to
        // portrait.
        requestedOrientation = if (deviceConfigurationRepository.isTablet()) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    private fun showAppRating() {
        appRatingInstructor.showAppRating(this)
    }

    private fun showJobNotFoundDialog(country: String) {
        showChangeCountryDialogFactory.createDialog(
            activity = this,
            selectedCountry = country,
            titleStringId = StringResources.listing_dialog_job_not_found_title,
        ).show()
    }

    private fun showGenericError() {
        Toast.makeText(this, StringResources.generic_alert_something_wrong_try_again, Toast.LENGTH_LONG).show()
    }

    private fun openLoginWall() {
        val intent = loginScreenIntentFactory.createIntent(
            loginFlowEntryPoint = SCLoginFlowEntryPoint.LoginWithSocialButtons.LoginWallFromHarmonisedJobAd.instance,
        )
        // The launcher was registered at construction, which is required because
        // registerForActivityResult must run before the activity is started.
        loginLauncher.launch(intent)
    }

    private fun openHarmonisedApply(
        jodAdId: String?,
        harmonisedJodAdId: String?,
        jobAdPerformance: String?,
        applicationType: String?,
        applyOpenType: Int,
        applyWebConfig: ApplyWebConfig?,
    ) {
        // The event's nullable values are passed through unchanged under the apply screen's keys.
        // A null id is stored as a null extra rather than being left out.
        val intent = Intent(this, HarmonisedApplyActivity::class.java).apply {
            putExtra("applyId", jodAdId)
            putExtra("harmonisedApplyId", harmonisedJodAdId)
            putExtra("listingPerformance", jobAdPerformance)
            putExtra("applicationType", applicationType)
            putExtra("applyOpenType", applyOpenType)
            putExtra("applyWebConfig", applyWebConfig)
        }
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION))
    }
}
