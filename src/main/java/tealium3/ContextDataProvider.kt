/*
 * Declares a suspending source of context data, with values keyed by string.
 */
package tealium3

interface ContextDataProvider {
    suspend fun fetchContextData(): Map<String, Any>
}
