package app.signin.options

/** The ways to sign in offered for an existing account. */
enum class SignInMethod {
    PASSWORD,
    MAGIC_LINK,
}

/** What the sign-in options screen sends to SignInOptionsViewModel. */
sealed interface SignInOptionsEvent {
    data class SelectOption(val method: SignInMethod) : SignInOptionsEvent
    object Back : SignInOptionsEvent
}
