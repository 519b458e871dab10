package cookies

/**
 * One stored non-auth cookie; a null [expirationDateMillis] means it never expires.
 */
data class NonAuthCookie(
    val name: String,
    val value: String,
    val expirationDateMillis: Long? = null,
)
