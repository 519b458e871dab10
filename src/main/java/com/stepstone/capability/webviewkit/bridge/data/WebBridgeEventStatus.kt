package com.stepstone.capability.webviewkit.bridge.data

import androidx.annotation.Keep

/**
 * Enumeration of status for communication between Android and web page.
 */
@Keep
enum class WebBridgeEventStatus(val value: String) {
    /**
     * Each value equals its constant's name. Renaming a constant leaves its value unchanged.
     */
    PENDING("PENDING"),
    ACK("ACK"),
    SUCCESS("SUCCESS"),
    ERROR("ERROR")
}
