/*
 * Pairs an expiry amount with the TimeUnit it is measured in.
 */
package consent

import java.util.concurrent.TimeUnit

public data class ConsentExpiry(public val time: Long, val unit: TimeUnit)
