package adobe.tracking

/**
 * Interacts with the Adobe Mobile SDK.
 */
interface AdobeClient {

    suspend fun setUp(configuration: AdobeConfiguration)
    /**
     * Null means no ECID was obtained, and AdobeEcidProvider retries on null.
     */
    suspend fun fetchEcid(): String?
    suspend fun appendIdentityToURL(url: String): String

}
