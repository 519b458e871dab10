package registration

/**
 * What the registration screens read from the app's local settings.
 */
interface LocalRepository {
    fun isGoogleTagsConsentRequired(): Boolean

    /** (handle URLs externally, terms-of-use URL, privacy-policy URL). */
    fun getRegistrationConfig(): Triple<Boolean, String, String>
}
