/*
 * Reports whether a Google account was last signed in, and derives an account string from it.
 */
package com.stepstone.base.core.assistedlogin.presentation.google

import android.app.Application
import com.google.android.gms.auth.api.signin.GoogleSignIn
import toothpick.InjectConstructor

@InjectConstructor
class SCGoogleAuthenticator(private val application: Application) {

	/**
	 * If no account is found, or c() yields null, the value is an empty string.
	 */
	val accountId: String
		get() = if (isSignedIn()) GoogleSignIn.getLastSignedInAccount(application)?.c() ?: "" else ""

	fun isSignedIn(): Boolean =
		GoogleSignIn.getLastSignedInAccount(application) != null

	companion object

}
