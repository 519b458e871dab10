/*
 * Turns the outcomes of resolving a single job deep link into screen changes on the injected
 * activity. The possible changes are showing a country dialog, launching the login wall, sending
 * the user home with an error message, or opening the listing on top of home. Each method builds
 * its fragment or intent from an injected factory. It then hands the result to the activity, or to
 * a launcher the caller supplies. The class is activity scoped, so every method acts on the same
 * activity instance.
 */
package com.stepstone.feature.splash.presentation.navigation

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import android.net.Uri
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import dagger.hilt.android.scopes.ActivityScoped
import app.fragments.factory.ListingFragmentFactory
import androidx.activity.result.ActivityResultLauncher
import intentfactory.HomeIntentFactory
import intentfactory.ListingScreenIntentFactory
import intentfactory.LoginScreenIntentFactory
import javax.inject.Inject
import app.labels.StringResources
import app.model.ListingModel

@ActivityScoped
class SCSingleJobDeepLinkResolverNavigator @Inject constructor(
    private val activity: SCActivity,
    private val listingIntentFactory: ListingScreenIntentFactory,
    private val loginScreenIntentFactory: LoginScreenIntentFactory,
    private val settingsFragmentProvider: ListingFragmentFactory,
    private val homeIntentFactory: HomeIntentFactory,
) {
    /**
     * The fragment comes from the listing fragment factory, which is held under the name
     * settingsFragmentProvider. It is shown on the activity's support fragment manager with an
     * empty string as its tag.
     */
    fun showCountryChangeDialog(
        newCountryCode: String,
        intent: Intent,
        entryPoint: SCListingScreenEntryPoint?,
    ) = settingsFragmentProvider
        .createListingFragmentForEntryPoint(
            newCountryCode,
            intent,
            entryPoint,
        )
        .show(activity.supportFragmentManager, "")

    /**
     * The caller owns the launcher, so the login result arrives in whatever callback was
     * registered with it. The intent always uses the hard login wall entry point.
     */
    fun launchLoginWall(loginWallLauncher: ActivityResultLauncher<Intent>) =
        loginWallLauncher.launch(
            loginScreenIntentFactory.createIntent(
                SCLoginFlowEntryPoint.LoginWithSocialButtons.HardLoginWall.instance
            )
        )

    /**
     * The message resource and the entry point's source tag travel as the "errorMessage" and
     * "appEntranceSource" extras on the base home intent. A null entry point puts a null
     * "appEntranceSource" extra.
     */
    fun showListingNotAvailable(entryPoint: SCListingScreenEntryPoint?) =
        StringResources.listing_not_available_message.let {
            activity.startActivityAndFinish(
                homeIntentFactory.createBaseHomeIntent(activity)
                    .putExtra("errorMessage", it)
                    .putExtra("appEntranceSource", entryPoint?.sourceTag)
            )
        }

    fun openSingleJobDeepLink(
        entryPoint: SCListingScreenEntryPoint?,
        trackingCode: String?,
        jobAdId: String,
        listing: ListingModel?,
        deepLinkUrl: Uri,
    ) {
        val intent = listingIntentFactory.createListingIntent(
            jobAdId = jobAdId,
            listingModelTemp = listing,
            trackingCode = trackingCode,
            deepLinkUrl = deepLinkUrl,
            entryPoint = entryPoint,
        )

        // Home stays below the listing so that back navigation leads there.
        val stackBuilder = TaskStackBuilder.create(activity)
        stackBuilder.addNextIntent(homeIntentFactory.createBaseHomeIntent(activity))
        stackBuilder.addNextIntent(intent)
        // The two intents are sent together as one PendingIntent with request code 0.
        // FLAG_CANCEL_CURRENT cancels a matching earlier PendingIntent before creating this one.
        // FLAG_IMMUTABLE stops the intent from being altered when it is sent.
        stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT).send()
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity, leaving the home and listing stack just sent.
        activity.finishAffinity()
    }
}
