/*
 * Caches the ECID from an AdobeClient, asking the client up to three times with a 10 ms pause
 * after each null answer. A null outcome is never stored, so the next getECID call tries again.
 */
package adobe.tracking

import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AdobeEcidProvider(
    private val adobeClient: AdobeClient,
) {
    companion object {
        private const val MAX_ECID_ATTEMPTS = 3
        private const val ECID_RETRY_DELAY_MS = 10L
    }

    @Volatile
    private var ecid: String? = null
    private val mutex = Mutex()

    private suspend fun fetchECIDWithRetry(): String? {
        repeat(MAX_ECID_ATTEMPTS) {
            val fetchedEcid = adobeClient.fetchEcid()

            if (fetchedEcid != null) {
                return fetchedEcid
            } else {
                delay(ECID_RETRY_DELAY_MS)
            }
        }

        return null
    }

    suspend fun getECID(): String? {
        return ecid ?: mutex.withLock {
            // Rechecked under the lock so callers queued behind a successful fetch reuse its value
            // instead of fetching again.
            ecid ?: fetchECIDWithRetry().also { fetchedEcid ->
                if (fetchedEcid != null) {
                    ecid = fetchedEcid
                }
            }
        }
    }
}
