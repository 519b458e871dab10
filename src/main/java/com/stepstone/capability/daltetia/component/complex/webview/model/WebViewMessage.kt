/*
 * Holds an event name with optional data, and @Keep keeps it through code shrinking.
 */
package com.stepstone.capability.daltetia.component.complex.webview.model

import androidx.annotation.Keep

@Keep
data class WebViewMessage(
    val eventName: String,
    val data: Map<String, Any>?,
)
