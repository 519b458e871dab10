/*
 * Builds explicit intents for the login and connected-accounts screens, naming the target
 * activities by string instead of by class reference.
 */
package com.stepstone.installed.presentation

import android.app.Application
import android.content.Intent
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import intentfactory.LoginScreenIntentFactory
import javax.inject.Inject

class SCLoginScreenIntentFactoryImpl @Inject constructor(private val application: Application) : LoginScreenIntentFactory {

    /**
     * initialAuthentication is true only for the hard login wall entry point; the entry point
     * itself is forwarded too, and NO_ANIMATION turns off the opening transition.
     */
    override fun createIntent(loginFlowEntryPoint: SCLoginFlowEntryPoint) =
        Intent().setClassName(application, "com.stepstone.feature.login.presentation.authentication.AuthenticationActivity")
            .putExtra("initialAuthentication", isHardLoginWall(loginFlowEntryPoint))
            .putExtra("loginFlowEntryPoint", loginFlowEntryPoint)
            .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)

    override fun createConnectedAccountsIntent() = Intent().setClassName(application, "com.stepstone.feature.login.presentation.connectedaccounts.view.SCConnectedAccountsActivity")

    /**
     * Compares by equality with the shared HardLoginWall instance, so any other entry point gives
     * false.
     */
    private fun isHardLoginWall(loginFlowEntryPoint: SCLoginFlowEntryPoint) =
        loginFlowEntryPoint == SCLoginFlowEntryPoint.LoginWithSocialButtons.HardLoginWall.instance
}
