package app.config

import java.net.URL

/**
 * The two hosts the app talks to: the legacy one and the harmonised one.
 */
data class Endpoints(
    val legacyHost: URL,
    val harmonizeHost: URL,
)
