package datetime

/** The current time as milliseconds since the epoch, read from the system clock on each call. */
fun getTimestampMilliseconds(): Long = System.currentTimeMillis()
