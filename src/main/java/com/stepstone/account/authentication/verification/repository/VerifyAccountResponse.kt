/*
 * Verification reply with an exists flag and an email, kept by @Keep.
 */
package com.stepstone.account.authentication.verification.repository

import androidx.annotation.Keep

@Keep
data class VerifyAccountResponse(
    val exists: Boolean,
    val email: String
)
