package authentication

/**
 * What the authentication screens read from the app's local settings.
 */
interface AuthenticationLocalRepository {
    val isSocialLoginEnabled: Boolean
    val isGoogleTagsConsentMissing: Boolean
}
