/*
 * Supplies the token as a string resource read through the Application, so the value comes from
 * the app's resources.
 */
package com.stepstone.installed.harmonizedappadapters

import android.app.Application
import signin.TokenSource
import app.resources2.StringResourceIds
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class LegacySignInLocalRepository @Inject constructor(
    private val application: Application
) : TokenSource {

    override fun getToken(): String =
        application.getString(StringResourceIds.sc_social_login_google_api_client_id_key)
}
