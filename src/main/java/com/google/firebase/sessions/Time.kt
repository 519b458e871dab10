/*
 * Wraps a millisecond timestamp, deriving truncated microsecond and second values and elapsed time
 * between two instants.
 */
package com.google.firebase.sessions

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.serialization.Serializable

@Serializable
internal data class Time(
  private val ms: Long,
) {
  val us: Long = ms * 1000

  val seconds: Long = ms / 1000

  /**
   * Negative when the argument is the later instant.
   */
  fun durationSince(time: Time): Duration = (ms - time.ms).milliseconds
}
