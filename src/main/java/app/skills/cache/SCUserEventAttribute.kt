package app.skills.cache

/**
 * Represents a single attribute of a user event. This attribute refers to its
 * [SCUserEventEmbedded] through [eventId].
 *
 * Attributes have a custom name and value.
 */
data class SCUserEventAttribute(
        val id: Long? = null,
        val eventId: Long? = null,
        val attributeName: String,
        val attributeValue: String
)
