/*
 * Performs the screen changes of the login flow for one activity. Steps inside the flow go through
 * a navigation controller found lazily in the activity's nav host fragment, and all of them use
 * one shared fade animation. Other destinations start separate activities, two of them for a
 * result, and Play services resolution errors are started against the same activity.
 */
package com.stepstone.feature.login.presentation.loginflow

import android.content.IntentSender
import android.os.Bundle

import com.google.android.gms.common.api.ResolvableApiException
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.base.util.SCMailboxIntentProvider
import com.stepstone.base.util.SCUrlBuilder
import com.stepstone.base.util.googleplay.SCGoogleApiFactory
import com.stepstone.feature.login.presentation.loginflow.view.SCLoginFlowActivity
import com.stepstone.feature.login.presentation.webview.SCCreateAccountActivity

import pe.R

import pf.ForgotPasswordIntentFactory
import pf.ListingScreenIntentFactory

import com.stepstone.base.util.dependencies.ActivityScope

import s3.u_2

import toothpick.InjectConstructor

import u3.e_2

@ActivityScope
@InjectConstructor
class SCLoginFlowNavigator constructor(
        private val activity: SCActivity,
        private val intentUtil: SCIntentUtil,
        private val mailboxIntentProvider: SCMailboxIntentProvider,
        private val googleApiFactory: SCGoogleApiFactory,
        private val urlBuilder: SCUrlBuilder,
        private val listingScreenIntentFactory: ListingScreenIntentFactory,
        private val forgotPasswordIntentFactory: ForgotPasswordIntentFactory) {

    /**
     * Lazy, so the controller is looked up on the first navigation rather than when the navigator
     * is built.
     */
    private val navController by lazy { s3.a_2.a(activity, hu.R.id.login_nav_host_fragment) }

    /**
     * Throws a ClassCastException if the injected activity is not an SCLoginFlowActivity.
     */
    fun finish() = (activity as SCLoginFlowActivity).finishLoginFlow()

    fun openListingScreen(listingServerId: String) = activity.startActivity(listingScreenIntentFactory.createIntent(listingServerId))

    /**
     * Extras may be null here and for registration, but must be given for magic link and password.
     */
    fun navigateToLoginWall(extras: e_2.c_2?, arguments: Bundle?) = navController.O(hu.R.id.goToLoginWall, arguments, fadeAnimation.a(), extras)

    fun navigateToMagicLink(extras: e_2.c_2, arguments: Bundle?) = navController.O(hu.R.id.goToMagicLink, arguments, fadeAnimation.a(), extras)

    fun openMailbox() = activity.startActivity(mailboxIntentProvider.getMailboxIntent())

    fun navigateToRegistration(extras: e_2.c_2? = null, arguments: Bundle? = null) = navController.O(hu.R.id.goToRegistration, arguments, fadeAnimation.a(), extras)

    fun navigateToPassword(extras: e_2.c_2, arguments: Bundle?) = navController.O(hu.R.id.goToPassword, arguments, fadeAnimation.a(), extras)

    /**
     * Request code 11 here and 10 for create account let the activity tell the two results apart,
     * so they must stay distinct and match its result handling.
     */
    fun openForgotPassword() = activity.startActivityForResult(forgotPasswordIntentFactory.createIntent(activity, urlBuilder.buildForgottenPasswordUrl(), activity.getString(mo.R.string.forgotten_password_title)), 11)

    fun openCreateAccount() = activity.startActivityForResult(SCCreateAccountActivity.createIntent(activity, urlBuilder.buildRegistrationUrl(), activity.resources.getString(mo.R.string.generic_signup)), 10)

    fun openUrl(url: String) = activity.startActivity(intentUtil.createBrowserIntent(url))

    fun doNothing() = Unit

    /**
     * The result of the resolution comes back to the activity under the given requestCode.
     */
    fun resolveApiException(apiException: ResolvableApiException, requestCode: Int) {
        try {
            apiException.startResolutionForResult(activity, requestCode)
        } catch (sendEx: IntentSender.SendIntentException) {
            fb0.a_2.a.f(sendEx, "Could not start picker Intent")
        }
    }

    companion object {
        /**
         * Built once for the class and shared by all navigators; two fade-in-with-delay and two
         * fade-out resources are set on the builder.
         */
        private val fadeAnimation = u_2.a_2()
                .b(R.anim.sc_anim_fade_in_with_delay)
                .c(R.anim.sc_anim_fade_out)
                .e(R.anim.sc_anim_fade_in_with_delay)
                .f(R.anim.sc_anim_fade_out)
    }
}
