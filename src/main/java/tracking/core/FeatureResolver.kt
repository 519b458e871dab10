package tracking.core

/**
 * Tracking configuration handed to the Koin tracking modules: the user id and the global data
 * every tracker reports, the tracker switches, and optional client overrides (each provider, when
 * set, replaces the default client of that type).
 */
data class FeatureResolver(
    val userIdProvider: () -> String?,
    val globalDataProvider: GlobalDataProvider,
    val eventBufferingEnabled: Boolean = true,
    val enrichEventsWithBrand: Boolean = false,
    val clientProviders: ClientProviders = ClientProviders(),
) {
    data class ClientProviders(
        val tealiumClientProvider: (() -> Any?)? = null,
        val analyticsClientProvider: (() -> Any?)? = null,
        val firebaseTrackerProvider: (() -> Any?)? = null,
        val facebookClientProvider: (() -> Any?)? = null,
        val adobeClientProvider: (() -> Any?)? = null,
    )
}
