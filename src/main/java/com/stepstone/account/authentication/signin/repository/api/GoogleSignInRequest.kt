/*
 * Google sign-in request body holding the Google ID token string.
 */
package com.stepstone.account.authentication.signin.repository.api

import androidx.annotation.Keep

@Keep
data class GoogleSignInRequest(
    val token: String
)
