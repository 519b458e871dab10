/*
 * Starts the login screen for a result, either from a fragment with an entry-point intent under
 * request code 20 or from the injected activity with a plain intent under request code 10.
 */
package com.stepstone.base.core.assistedlogin.presentation.loginwall.navigator

import android.app.Activity

import androidx.fragment.app.Fragment

import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint

import toothpick.InjectConstructor

import navigation.LoginScreenIntentFactory

import scope.ScreenScope

@InjectConstructor
@ScreenScope
class JobsLoginWallNavigator(
    private val activity: Activity,
    private val loginScreenIntentFactory: LoginScreenIntentFactory
) {

    fun openLoginForResult(fragment: Fragment, entryPoint: SCLoginFlowEntryPoint) =
        fragment.startActivityForResult(loginScreenIntentFactory.createLoginIntent(entryPoint), 20)

    fun openLoginActivity() {
        activity.startActivityForResult(loginScreenIntentFactory.createIntent(), 10)
    }

    /**
     * Uses the same intent and request code 20 as openLoginForResult.
     */
    fun openLoginScreen(fragment: Fragment, entryPoint: SCLoginFlowEntryPoint) =
        fragment.startActivityForResult(loginScreenIntentFactory.createLoginIntent(entryPoint), 20)

}
