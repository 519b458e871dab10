/*
 * Google sign-in reply, holding only the backend's new-user flag.
 */
package com.stepstone.account.authentication.signin.repository.api

import androidx.annotation.Keep

@Keep
data class GoogleSignInResponse(
    val newUser: Boolean
)
