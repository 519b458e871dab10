/*
 * Formats bridge errors and events as [code]: message lines and sends them to Logger at error or
 * info level.
 */
package web.bridge

import logging.Logger

internal class BridgeLogger {

    fun logError(error: BridgeError) {
        val cause = error.cause
        // The throwable overload is used only when a cause exists, so it never receives null.
        if (cause != null) Logger.error(message = "[${error.code.code}]: ${error.message}", throwable = cause)
        else Logger.error(message = "[${error.code.code}]: ${error.message}")
    }

    fun logEvent(event: BridgeEvent) {
        Logger.info(
            message = "[${event.type.code}]: ${event.message}"
        )
    }

}
