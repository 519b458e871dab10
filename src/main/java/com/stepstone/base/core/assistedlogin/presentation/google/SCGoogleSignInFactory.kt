/*
 * Builds a Google sign-in client configured with a client ID taken from the app's string resources
 * rather than from the caller.
 */
package com.stepstone.base.core.assistedlogin.presentation.google

import android.app.Application
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import javax.inject.Inject
import app.labels.StringResources

class SCGoogleSignInFactory @Inject constructor(private val application: Application) {

	/**
	 * This is a getter, not a stored value, so every read re-reads the resource and returns a
	 * newly built client.
	 */
	val client: GoogleSignInClient
		get() = buildClient()

	private fun buildClient(): GoogleSignInClient {
		// The ID is read from resources each time the client is built, so no copy is kept on this
		// object.
		val googleSignInClientId = application.getString(StringResources.sc_social_login_google_api_client_id_key)
		val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.J)
			.f(googleSignInClientId)
			.b()
			.build()
		return GoogleSignIn.getClient(application, gso)
	}
}
