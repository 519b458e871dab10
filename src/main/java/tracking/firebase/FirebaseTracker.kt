/*
 * Contract for configuring and logging Firebase events.
 */
package tracking.firebase

interface FirebaseTracker {
    fun configure(configuration: FirebaseConfiguration)
    fun logEvent(event: FirebaseEvent)
}
