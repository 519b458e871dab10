/*
 * Picks which SDK dispatch type the mapper builds for an event.
 */
package tealium2

enum class TealiumEventType {
    VIEW, ACTION;
}
