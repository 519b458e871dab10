/*
 * Email sign-in reply with separate success and error flags from backend.
 */
package com.stepstone.account.authentication.signin.repository.api

import androidx.annotation.Keep

@Keep
data class SignInResponse(
	val success: Boolean,
	val error: Boolean
)
