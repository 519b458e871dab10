/*
 * Groups account, profile and environment with an optional data source string.
 */
package tealium3

data class TealiumConfigData(
        val account: String,
        val profile: String,
        val environment: TealiumEnvironment,
        val dataSource: String?
)
