/*
 * Builds Google sign-in clients for a caller-supplied client ID and turns a sign-in result Intent
 * into an account result, both through GoogleSignIn with the injected Application as context.
 */
package com.stepstone.account.authentication.signin.repository

import android.app.Application
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import ja.l_2
import javax.inject.Inject

class GoogleSignInFactory @Inject constructor(private val application: Application) {

	/**
	 * A null data Intent is handed to GoogleSignIn unchanged.
	 */
	fun getAccountFromIntent(data: Intent?): l_2<GoogleSignInAccount> =
		GoogleSignIn.getSignedInAccountFromIntent(data)

	/**
	 * Each call builds new options and a new client, so nothing is cached between calls.
	 */
	fun createSignInClient(clientId: String): GoogleSignInClient {
		val gso = GoogleSignInOptions
				.Builder(GoogleSignInOptions.J)
				.f(clientId)
				.b()
				.build()
		return GoogleSignIn.getClient(application, gso)
	}

}
