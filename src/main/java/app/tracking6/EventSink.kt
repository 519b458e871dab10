/*
 * Declares a suspending call that sends one EventData; implementations decide where.
 */
package app.tracking6

interface EventSink {
    suspend fun send(event: EventData)
}
