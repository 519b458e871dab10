/*
 * Holds the settings for event reporting. Construction throws if the batching limits fall outside
 * their allowed ranges.
 */
package app.events2

import android.os.Build
import logging2.EventReportingLogger
import logging2.Logger

data class EventReporterConfiguration @JvmOverloads constructor(val envMetadata: EnvMetadata
,val metadata: ReporterMetadata
,private val appName: String
,val packageName: String
,private val appVersion: String
,val timeWindowSeconds: Long = 10L
,val maxCount: Int = 3
,val logger: Logger? = EventReportingLogger(false)
)
 {
/**
 * The value is fixed at construction because .value forces the lazy at once. For example, app
 * "Jobs", version "2.1" and SDK 33 give "Jobs/2.1/Android/33".
 */
public val userAgent: String = lazy { "$appName/$appVersion/Android/${Build.VERSION.SDK_INT}" }.value

init {
    // maxCount must be 1 to 100 inclusive, so 0 or 101 throws. The default of 3 passes.
    if (1 > maxCount || maxCount >= 101) {
        throw IllegalStateException("Max count of batched messages must be between 1 and 100.")
    }
    // The window must be 10 to 60 seconds inclusive, so the default of 10 is the lowest value
    // allowed.
    if (10L > timeWindowSeconds || timeWindowSeconds >= 61L) {
        throw IllegalStateException("Time window of message batching must be between 10 and 60 seconds.")
    }
}
}
