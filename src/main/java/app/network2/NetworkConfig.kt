/*
 * Holds two hosts, a facade version and two API keys.
 */
package app.network2

data class NetworkConfig(
    val legacyHost: String,
    val harmonizeHost: String,
    val facadeVersion: String,
    val harmonizedApiKey: String,
    val legacyApiKey: String
)
