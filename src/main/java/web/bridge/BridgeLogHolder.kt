/*
 * Singleton entry point that forwards bridge errors and events to one shared BridgeLogger.
 */
package web.bridge

object BridgeLogHolder {

    private val logger = BridgeLogger()

    fun logError(error: BridgeError) {
        logger.logError(error)
    }

    fun logEvent(event: BridgeEvent) {
        logger.logEvent(event)
    }
}
