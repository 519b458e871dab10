package tracking.core

import kotlinx.datetime.Clock

/**
 * Milliseconds since the Unix epoch, UTC, for example 1000 for one second after.
 */
fun getCurrentTimestamp(): Long = Clock.System.now().toEpochMilliseconds()
