/*
 * Web bridge error kinds, each constant supplying its own message and a distinct numeric code from
 * 100 to 102 through WebBridgeErrorInfo.
 */
package app.webbridge.event

enum class WebBridgeError : WebBridgeErrorInfo {
    UNKNOWN {
        override val message: String = "Unknown error"
        override val code: Int = 100
    },
    UNSUPPORTED_TOPIC_PREFIX {
        override val message: String = "Unsupported topic prefix"
        override val code: Int = 101
    },
    UNSUPPORTED_TOPIC_NAME {
        override val message: String = "Unsupported topic name"
        override val code: Int = 102
    }
}
