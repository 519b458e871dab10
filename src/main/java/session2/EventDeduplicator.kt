package session2

/**
 * Class responsible for tracking if events were already tracked with the same entity.
 * Tracked entities are keyed by the current session's id, so a new session starts
 * with no tracked entities.
 */
internal class EventDeduplicator(
    private val trackingSessionIdentifiable: SessionIdSource
) {

    @Volatile
    private var trackedEntities = mapOf<String, Set<String>>()

    /**
     * Joins the session ID and event name, e.g. "abc:view"; entries from earlier sessions stay in
     * the map.
     */
    private fun buildKey(eventName: String) = trackingSessionIdentifiable.sessionId + ":" + eventName

    fun wasEntityTracked(eventName: String, entityId: String): Boolean {
        val key = buildKey(eventName)
        return trackedEntities[key]?.contains(entityId) ?: false
    }

    fun markEntityTracked(eventName: String, entityId: String) {
        val key = buildKey(eventName)
        val newSet = buildSet {
            trackedEntities[key]?.let { addAll(it) }
            add(entityId)
        }
        // Publishes a fresh map instead of mutating it, so readers of the volatile field see a
        // complete snapshot.
        trackedEntities = buildMap {
            putAll(trackedEntities)
            put(key, newSet)
        }
    }

}
