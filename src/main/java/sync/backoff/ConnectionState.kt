/*
 * Reports availability, connectivity and a description; ResourceFetcher.getStatus returns it.
 */
package sync.backoff

interface ConnectionState {
    fun isAvailable(): Boolean
    fun getDescription(): String
    fun isConnected(): Boolean
}
