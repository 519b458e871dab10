package com.stepstone.base.core.tracking

import javax.inject.Inject

/**
 * Every event that needs deduplication (stored in memory) needs to be marked as sent per listing ID for particular time period [SCTrackingSessionManager.getSessionId].
 */
class EventsDeduplicationMechanism @Inject constructor(private val trackingSessionManager: SCTrackingSessionManager) {

  /**
   * Keyed by event name; each set holds "sessionId:listingId" keys, so a new session id makes
   * every listing unsent again. Entries are never removed.
   */
  private val sentEvents = mutableMapOf<String, MutableSet<String>>()

  private fun buildEventKey(listingId: String): String = "${trackingSessionManager.sessionId}:$listingId"

  fun wasSent(eventName: String?, listingId: String): Boolean {
    // A null event name is never stored, so this is always false for it.
    return sentEvents.containsKey(eventName) && sentEvents[eventName]?.contains(buildEventKey(listingId)) == true
  }

  fun markAsSent(eventName: String?, listingId: String) {
    // A null event name is skipped, not recorded.
    eventName?.let { eventName ->
      val key = buildEventKey(listingId)
      if (sentEvents.containsKey(eventName)) {
        val sentKeys = sentEvents[eventName]!!
        // The stored set is replaced by a copy with the new key added.
        val set = sentKeys.toMutableSet()
        set.add(key)
        sentEvents.remove(eventName)
        sentEvents[eventName] = set
      } else {
        sentEvents[eventName] = mutableSetOf(key)
      }
    }
  }
}
