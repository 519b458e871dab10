package web.bridge

import logging.Logger

internal class BridgeLogger {

    /**
     * Prefixes the numeric error code so log lines can be filtered.
     */
    fun logError(error: BridgeError) {
        Logger.error(
            t = error.cause,
            message = "[${error.code.code}]: ${error.message}"
        )
    }

    fun logEvent(event: BridgeEvent) {
        Logger.info(
            message = "[${event.type.code}]: ${event.message}"
        )
    }

}
