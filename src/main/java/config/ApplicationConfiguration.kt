package config

/**
 * Options for one run of the app initializer.
 * shouldUpdateApplyFlow: whether the parallel tasks request filters (or sectors) again; a start from a
 * push notification passes false. launchedFromWeb: the app was opened through a web link.
 */
data class ApplicationConfiguration @JvmOverloads constructor(
    val shouldUpdateApplyFlow: Boolean = true,
    val launchedFromWeb: Boolean = false
)
