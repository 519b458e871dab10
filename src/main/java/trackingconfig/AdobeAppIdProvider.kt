package trackingconfig

/**
 * Gives the id of the Adobe environment file the analytics SDK is configured with.
 */
interface AdobeAppIdProvider {
    fun getAdobeEnvironmentFileId(): String
}
