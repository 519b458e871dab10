package app.skills.cache

/**
 * Represents a single "user event".
 */
data class SCUserEventEmbedded(
        val id: Long? = null,
        val eventName: String,
        val eventDate: Long
)
