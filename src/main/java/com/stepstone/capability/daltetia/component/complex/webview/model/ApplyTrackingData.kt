/*
 * Carries an optional job id, null by default; @Keep preserves it under code shrinking.
 */
package com.stepstone.capability.daltetia.component.complex.webview.model

import androidx.annotation.Keep

@Keep
data class ApplyTrackingData(
    val jobId: Int? = null
)
