/*
 * Connects the Facebook and Google authenticators to a SocialLoginDelegate. Sign-in requests go
 * straight to the matching authenticator. Activity results are forwarded to both authenticators,
 * and their success or failure callbacks come back here and are relayed to the delegate. Error
 * callbacks show a blocking dialog over the attached activity. attach must run before any callback
 * or error dialog, because activity and socialLoginDelegate are lateinit and reading them earlier
 * throws UninitializedPropertyAccessException.
 */
package com.stepstone.base.core.assistedlogin.presentation.sociallogin

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.stepstone.base.core.assistedlogin.presentation.facebook.SCFacebookAuthenticator
import com.stepstone.base.core.assistedlogin.presentation.google.SCGoogleAuthenticator
import app.labels.StringResources
import com.stepstone.base.presentation.collectivelogin.SocialLoginType
import toothpick.InjectConstructor

@InjectConstructor
class SCSocialLoginViewDelegateImpl(private val facebookAuthenticator: SCFacebookAuthenticator,
                                    private val googleAuthenticator: SCGoogleAuthenticator) : SocialLoginViewDelegate {

    private lateinit var activity: Activity

    private lateinit var socialLoginDelegate: SocialLoginDelegate

    /**
     * Facebook gets this object as its callback target at sign-in, while Google receives it only
     * later, in onActivityResult.
     */
    override fun signInWithFacebook(fragment: Fragment) = facebookAuthenticator.signIn(fragment, this)

    override fun signInWithGoogle(fragment: Fragment) = googleAuthenticator.signIn(fragment)

    override fun onSocialLoginSuccess(socialLoginType: SocialLoginType, token: String) =
            socialLoginDelegate.onSocialLoginSuccess(socialLoginType, token)

    override fun onSocialLoginFailed(socialLoginType: SocialLoginType) =
            socialLoginDelegate.onSocialLoginFailed(socialLoginType)

    override fun showAuthorizationError(socialLoginProviderName: String) =
            showErrorDialog(StringResources.social_login_authorization_error_message, socialLoginProviderName)

    override fun showNoEmailError(socialLoginProviderName: String) =
            showErrorDialog(StringResources.social_login_no_email_error, socialLoginProviderName)

    /**
     * Every result is handed to both authenticators without any check on requestCode here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        facebookAuthenticator.onActivityResult(requestCode, resultCode, data)
        googleAuthenticator.onActivityResult(requestCode, resultCode, data, this)
    }

    /**
     * The provider name fills the format argument of the chosen message resource, so the same
     * dialog serves both error kinds.
     */
    private fun showErrorDialog(errorResourceId: Int, socialLoginProviderName: String) {
        AlertDialog.Builder(activity).apply {
            setTitle(StringResources.registration_notification_failed)
            setMessage(activity.getString(errorResourceId, socialLoginProviderName))
            setPositiveButton(StringResources.generic_ok, NoOpClickListener)
            // With cancel disabled, the OK button is the only way to close the dialog.
            setCancelable(false)
            show()
        }
    }

    fun attach(activity: Activity, socialLoginDelegate: SocialLoginDelegate) {
        this.activity = activity
        this.socialLoginDelegate = socialLoginDelegate
    }

    /**
     * Clicking an AlertDialog button already dismisses it, so the listener only needs to exist.
     */
    private object NoOpClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            // no-op
        }
    }
}
