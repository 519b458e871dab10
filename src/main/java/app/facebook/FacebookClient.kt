/*
 * Contract for sending Facebook events: apply a configuration, then log events through logEvent3.
 */
package app.facebook

interface FacebookClient{
    fun configure(configuration: FacebookConfiguration)
    fun logEvent3(event: FacebookEvent)
}
