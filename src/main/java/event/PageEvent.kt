package event

/**
 * Names the page and section an action happened on, and the 1-based position in its list.
 */
data class PageEvent(
    val pageName: String,
    val section: String,
    val position: Int
)
