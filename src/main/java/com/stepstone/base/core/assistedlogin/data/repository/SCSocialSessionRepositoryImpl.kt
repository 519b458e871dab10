/*
 * A single session repository that signs the user out of the social providers, gated per provider
 * by feature flags. logout calls the Facebook sign-out and then the Google one. A provider whose
 * flag is disabled is skipped without any effect.
 */
package com.stepstone.base.core.assistedlogin.data.repository

import background.FeatureResolver
import com.stepstone.account.signout.usecase.SignOutUseCase
import com.stepstone.base.core.assistedlogin.presentation.facebook.SCFacebookFactory
import app.experiments.FeatureFlag
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.repository.ActionCallbacks

@Singleton
internal class SCSocialSessionRepositoryImpl @Inject constructor(
    private val featureResolver: FeatureResolver,
    private val facebookFactory: SCFacebookFactory,
    private val signOutUseCase: SignOutUseCase
) : ActionCallbacks {

    override fun logout() {
        logoutWithFacebook()
        logoutWithGoogle()
    }

    override fun logoutWithFacebook() {
        if (featureResolver.isEnabled(FeatureFlag.FACEBOOK_LOGIN)) {
            facebookFactory.loginManager.logOut()
        }
    }

    override fun logoutWithGoogle() {
        if (featureResolver.isEnabled(FeatureFlag.GOOGLE_LOGIN)) {
            // Clearing runs in a new IO-dispatcher coroutine that is not awaited, so this method
            // returns before the Google credentials are cleared.
            CoroutineScope(Dispatchers.IO).launch {
                signOutUseCase.clearGoogleCredentials()
            }
        }
    }
}
