/*
 * Exposes the Facebook SDK's current access token and its login manager singleton as injectable
 * getters, which read fresh on each access.
 */
package com.stepstone.base.core.assistedlogin.presentation.facebook

import com.facebook.AccessToken
import com.facebook.login.LoginManager
import javax.inject.Inject

class SCFacebookFactory @Inject constructor() {

    val accessToken: AccessToken?
        get() = AccessToken.getCurrentAccessToken()

    val loginManager: LoginManager
        get() = LoginManager.getInstance()
}
