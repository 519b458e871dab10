/*
 * Declares a suspending call that takes one EventData and returns nothing.
 */
package app.tracking6

interface EventDispatcher {
    suspend fun dispatch(event: EventData)
}
