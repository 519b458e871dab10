/*
 * Numeric codes for bridge event kinds, printed in brackets by BridgeLogger before each event
 * message.
 */
package web.bridge

enum class BridgeEventType(val code: Int) {
    CUSTOM_EVENT(0),
    WEB_VIEW_ATTACHED(1),
    WEB_VIEW_DETACHED(2),
    OUTGOING_MESSAGE(3),
    INCOMING_MESSAGE(4)
}
