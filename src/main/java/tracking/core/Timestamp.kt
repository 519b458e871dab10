/*
 * Returns the current system time in milliseconds since the Unix epoch.
 */
package tracking.core

import kotlin.time.Clock
import kotlin.time.ExperimentalTime

@OptIn(ExperimentalTime::class)
fun getCurrentTimestamp(): Long = Clock.System.now().toEpochMilliseconds()
