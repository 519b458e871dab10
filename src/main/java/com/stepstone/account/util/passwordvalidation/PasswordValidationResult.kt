/*
 * Outcome of a password check: Valid carries the accepted password, Invalid a reason, and TooShort
 * a too-short input.
 */
package com.stepstone.account.util.passwordvalidation

import validation.PasswordInvalidReason

sealed interface PasswordValidationResult {

    data class Valid(val password: String) : PasswordValidationResult

    data class Invalid(val passwordInvalidationType: PasswordInvalidReason) : PasswordValidationResult

    object TooShort : PasswordValidationResult
}
