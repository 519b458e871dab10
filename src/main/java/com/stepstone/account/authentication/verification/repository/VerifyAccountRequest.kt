/*
 * Request body that carries the email to check; @Keep preserves it under shrinking.
 */
package com.stepstone.account.authentication.verification.repository

import androidx.annotation.Keep

@Keep
data class VerifyAccountRequest(
    val email: String
)
