/*
 * Contract for anything that can report an event name.
 */
package tracking.config

interface EventNameProvider {
    val eventName: String
}
