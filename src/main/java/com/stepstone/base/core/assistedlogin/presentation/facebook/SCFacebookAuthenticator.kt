/*
 * Reads the current Facebook access token through SCFacebookFactory and uses it in two ways: to
 * report whether a session is live, or to send an asynchronous Graph "me" request for the email
 * field. The result of that request reaches a ResultListener from the request's callback.
 */
package com.stepstone.base.core.assistedlogin.presentation.facebook

import android.os.Bundle
import app.callbacks.ResultListener
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import org.json.JSONObject
import javax.inject.Inject

class SCFacebookAuthenticator @Inject constructor(
    private val facebookFactory: SCFacebookFactory
) {

    fun requestEmail(facebookEmailListener: ResultListener) {
        val tokenTracker: AccessToken? = facebookFactory.accessToken
        // The Graph request asks only for the email field, and a null token from the factory is
        // passed to newMeRequest as is.
        val parameters = Bundle().apply { putString("fields", "email") }
        val emailRequest = GraphRequest.newMeRequest(tokenTracker) { jsonObj: JSONObject?, response: GraphResponse? ->
            handleEmailResponse(facebookEmailListener, jsonObj, response)
        }
        emailRequest.parameters = parameters
        emailRequest.executeAsync()
    }

    fun isLoggedIn(): Boolean {
        val accessToken: AccessToken? = facebookFactory.accessToken
        return isTokenValid(accessToken)
    }

    /**
     * A missing token and an expired token both count as not logged in.
     */
    private fun isTokenValid(accessToken: AccessToken?) = accessToken != null && !accessToken.isExpired

    private fun handleEmailResponse(facebookEmailListener: ResultListener, jsonObj: JSONObject?, response: GraphResponse?) {
        if (response?.error == null) {
            facebookEmailListener.onError(jsonObj?.optString("email") ?: "")
        } else {
            facebookEmailListener.onFinished()
        }
    }
}
