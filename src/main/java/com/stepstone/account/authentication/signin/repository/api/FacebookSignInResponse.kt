/*
 * Facebook sign-in reply carrying account id, email and new-account flag.
 */
package com.stepstone.account.authentication.signin.repository.api

import androidx.annotation.Keep

@Keep
data class FacebookSignInResponse(
    val accountId: String,
    val email: String,
    val isNewUser: Boolean
)
