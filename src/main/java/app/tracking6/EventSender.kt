/*
 * Declares a suspending step that takes an event and returns an enriched EventData.
 */
package app.tracking6

interface EventSender {
    suspend fun enrich(event: EventData): EventData
}
