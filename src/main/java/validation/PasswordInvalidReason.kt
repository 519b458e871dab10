package validation

/**
 * Enumeration of possible reasons why a password might be invalid.
 */
enum class PasswordInvalidReason {
    /**
     * Password does not meet the length requirement.
     */
    INVALID_BY_LENGTH,

    /**
     * Password does not meet the number requirement.
     */
    INVALID_BY_NUMBER,

    /**
     * Password confirmation does not match the original password.
     */
    INVALID_BY_CONFIRMATION,
}
