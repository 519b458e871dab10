package credentials

/** What a login was made with; LoginUseCase maps it to the session's login method. */
interface LoginCredentials {
    object MagicLink : LoginCredentials
}
