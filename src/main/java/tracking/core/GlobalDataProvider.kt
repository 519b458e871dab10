package tracking.core

/**
 * Provider for global tracking data.
 *
 * @property trackingData Suspending function that provides a map of global tracking attributes.
 */
data class GlobalDataProvider(
    val trackingData: suspend () -> Map<String, String>,
)
