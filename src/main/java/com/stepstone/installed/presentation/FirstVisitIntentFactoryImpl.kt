/*
 * Builds the onboarding intent for a first visit and chooses the target screen by login state. The
 * intent is always marked as initial authentication with onboarding shown.
 */
package com.stepstone.installed.presentation

import android.app.Application
import android.content.Context
import android.content.Intent
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.util.SCSessionUtil
import intentfactory.FirstVisitIntentFactory
import javax.inject.Inject

class FirstVisitIntentFactoryImpl @Inject constructor(private val application: Application,
                                                      private val sessionUtil: SCSessionUtil
) :
        FirstVisitIntentFactory {

    override fun createFirstVisitIntent(context: Context?, appEntranceSource: String?) =
            getAppropriateIntentForOnBoarding().apply {
                putExtra("initialAuthentication", true)
                // The entrance source extra is added only when one is given.
                appEntranceSource?.let {
                    putExtra("appEntranceSource", it)
                }
                // Only logged-out users, who land on the authentication screen, get a login entry
                // point saying the flow started from the onboarding welcome.
                if (!sessionUtil.isLoggedIn()) {
                    putExtra("loginFlowEntryPoint", SCLoginFlowEntryPoint.LoginWithEmail.OnBoardingWelcome.instance)
                }
                putExtra("showOnboarding", true)
            }

    private fun getAppropriateIntentForOnBoarding(): Intent {
        return if (sessionUtil.isLoggedIn()) {
            // The activity is addressed by a class-name string, so it is resolved only when the
            // intent is launched.
            Intent().setClassName(application, "com.stepstone.feature.firstvisit.presentation.view.FirstVisitActivity")
        } else {
            Intent().setClassName(application, "com.stepstone.feature.login.presentation.authentication.AuthenticationActivity")
        }
    }
}
