/*
 * Extension that converts a ZonedDateTime to milliseconds since the Unix epoch, truncating
 * sub-millisecond precision.
 */
package app.time2

public fun java.time.ZonedDateTime.toEpochMillis(): (Long) {
    return this.toInstant().toEpochMilli()
}
