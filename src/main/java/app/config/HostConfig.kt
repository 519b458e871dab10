/*
 * Bundles the legacy and harmonize host URLs into one immutable value.
 */
package app.config

import java.net.URL

data class HostConfig(
    val legacyHost: URL,
    val harmonizeHost: URL,
)
