/*
 * Contract for suspending handlers that each process one WebBridgeCall.
 */
package app.request

import app.webbridge.WebBridgeCall

interface RequestHandler {
    suspend fun handle(webBridgeCall: WebBridgeCall)
}
