package app.resources2

import java.util.concurrent.TimeUnit

/**
 * Fixed cache lifetime of three days, in milliseconds.
 */
object CacheDuration {
    val durationMillis: Long = TimeUnit.DAYS.toMillis(3)
}
