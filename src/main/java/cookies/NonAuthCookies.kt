package cookies

/**
 * All stored non-auth cookies, kept together as one JSON value.
 */
data class NonAuthCookies(
    val cookies: List<NonAuthCookie> = emptyList(),
)
