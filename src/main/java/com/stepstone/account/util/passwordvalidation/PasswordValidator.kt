/*
 * Checks passwords with when branches taken in order, so the first failing rule decides the
 * result. Inputs under four characters always give TooShort (validateMinLength uses its own limit
 * instead), so short input is not reported as an error.
 */
package com.stepstone.account.util.passwordvalidation

import validation.PasswordInvalidReason
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PasswordValidator @Inject constructor() {
    /**
     * Only the confirmation's length is checked. For example, newPassword abc12 with confirmation
     * abc gives TooShort before any mismatch is seen.
     */
    fun validateConfirmation(newPassword: String, confirmPassword: String): PasswordValidationResult {
        return when {
            confirmPassword.length < MIN_PASSWORD_LENGTH -> PasswordValidationResult.TooShort

            confirmPassword != newPassword -> PasswordValidationResult.Invalid(PasswordInvalidReason.INVALID_BY_CONFIRMATION)

            else -> PasswordValidationResult.Valid(confirmPassword)
        }
    }

    /**
     * Uses only the caller's minLength with no four-character floor, and falling short gives
     * TooShort rather than Invalid.
     */
    fun validateMinLength(password: String, minLength: Int): PasswordValidationResult {
        return when {
            password.length < minLength -> PasswordValidationResult.TooShort

            else -> PasswordValidationResult.Valid(password)
        }
    }

    /**
     * With minLength 8, abc gives TooShort, abcdef gives INVALID_BY_LENGTH and abcdefgh gives
     * Valid. If minLength is 4 or less, the second branch never matches.
     */
    fun validateLength(password: String, minLength: Int): PasswordValidationResult {
        return when {
            password.length < MIN_PASSWORD_LENGTH -> PasswordValidationResult.TooShort

            password.length < minLength -> PasswordValidationResult.Invalid(PasswordInvalidReason.INVALID_BY_LENGTH)

            else -> PasswordValidationResult.Valid(password)
        }
    }

    fun validateStrength(password: String, minLength: Int): PasswordValidationResult {
        return when {
            password.length < MIN_PASSWORD_LENGTH -> PasswordValidationResult.TooShort

            password.length < minLength -> PasswordValidationResult.Invalid(PasswordInvalidReason.INVALID_BY_LENGTH)

            // A single digit anywhere passes, so with minLength 8, abcdefgh gives
            // INVALID_BY_NUMBER and abcdefg1 gives Valid.
            !password.contains(Regex("\\d")) -> PasswordValidationResult.Invalid(PasswordInvalidReason.INVALID_BY_NUMBER)

            else -> PasswordValidationResult.Valid(password)
        }
    }

    companion object {
        // Below this length the input is treated as still being typed, not as invalid
        private const val MIN_PASSWORD_LENGTH = 4
    }
}
