/*
 * Facebook sign-in body: token, optional user id and named consent flags.
 */
package com.stepstone.account.authentication.signin.repository.api

import androidx.annotation.Keep

@Keep
data class FacebookSignInRequest(
    val facebookToken: String,
    val facebookUserId: String?,
    val consent: Map<String, Boolean>
)
