package app.skills.cache

/**
 * An object that contains one [SCUserEventEmbedded] and a list of [SCUserEventAttribute]s
 * that relate to that event.
 */
data class SCUserEvent(
        val userEvent: SCUserEventEmbedded,
        val attributes: List<SCUserEventAttribute>
)
