/*
 * Links an Activity to the Facebook and Google authenticators and forwards their outcomes to a
 * SocialLoginDelegate. attach must be called first, because the lateinit activity and delegate are
 * used by logIn, onDestroy, onSocialLoginStarted and the error dialogs. Facebook gets this object
 * as its callbacks when login starts, while Google gets it only when an activity result is passed
 * on. A token coming back through logIn goes to the delegate, and the authorization and no-email
 * errors open a dialog instead.
 */
package com.stepstone.base.core.assistedlogin.presentation.sociallogin

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.stepstone.base.core.assistedlogin.presentation.facebook.SCFacebookAuthenticator
import com.stepstone.base.core.assistedlogin.presentation.google.SCGoogleAuthenticator
import gj.SocialLoginType
import ie.SocialLoginCallbacks
import ie.SocialLoginViewAuthenticator
import rm.AppStrings
import toothpick.InjectConstructor

@InjectConstructor
class SCSocialLoginViewAuthenticatorImpl(private val facebookAuthenticator: SCFacebookAuthenticator,
                                         private val googleAuthenticator: SCGoogleAuthenticator)
    : SocialLoginViewAuthenticator, SocialLoginCallbacks {

    private lateinit var activity: Activity
    private lateinit var socialLoginDelegate: SocialLoginDelegate

    override fun attach(activity: Activity, socialLoginDelegate: SocialLoginDelegate) {
        this.activity = activity
        this.socialLoginDelegate = socialLoginDelegate
    }

    /**
     * This uses the activity passed in, not the one stored by attach.
     */
    override fun startGoogleLogin(activity: Activity) {
        googleAuthenticator.signIn(activity)
    }

    override fun startFacebookLogin(activity: Activity) {
        facebookAuthenticator.logIn(activity, this)
    }

    override fun onDestroy() {
        socialLoginDelegate.onDestroy()
    }

    /**
     * Every result goes to both authenticators, whatever its request code, because this method
     * does no filtering itself.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        facebookAuthenticator.onActivityResult(requestCode, resultCode, data)
        googleAuthenticator.onActivityResult(requestCode, resultCode, data, this)
    }

    override fun onAuthorizationError(socialLoginProviderName: String) = showErrorDialog(AppStrings.social_login_authorization_error_message, socialLoginProviderName)

    override fun onNoEmailError(socialLoginProviderName: String) = showErrorDialog(AppStrings.social_login_no_email_error, socialLoginProviderName)

    override fun logIn(socialLoginType: SocialLoginType, token: String) {
        socialLoginDelegate.logIn(socialLoginType, token)
    }

    /**
     * The provider name fills the string's format argument. Because the dialog is not cancelable,
     * only the OK button closes it, and its handler adds no further action.
     */
    private fun showErrorDialog(@StringRes contentMessage: Int, socialLoginProviderName: String) {
        AlertDialog.Builder(activity)
                .setTitle(AppStrings.registration_notification_failed)
                .setMessage(activity.getString(contentMessage, socialLoginProviderName))
                .setPositiveButton(AppStrings.generic_ok, this::onErrorDialogOkClicked)
                .setCancelable(false)
                .show()
    }

    private fun onErrorDialogOkClicked(dialog: DialogInterface, which: Int) {}

    override fun onSocialLoginStarted(socialLoginType: SocialLoginType) = socialLoginDelegate.onSocialLoginStarted(socialLoginType)
}
