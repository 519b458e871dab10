/*
 * Configure with account settings first, then track events.
 */
package tealium2

interface TealiumClient {
    fun configure(configuration: TealiumConfiguration)
    fun track(event: TealiumEvent)
}
