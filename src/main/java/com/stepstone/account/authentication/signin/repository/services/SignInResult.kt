/*
 * Sign-in outcome: a token with an optional user id, a cancellation, or the causing exception.
 */
package com.stepstone.account.authentication.signin.repository.services

internal sealed class SignInResult {
    data class Success(val token: String, val userId: String?) : SignInResult()
    object Cancelled : SignInResult()
    data class Error(val exception: Exception) : SignInResult()
}
