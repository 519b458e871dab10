/*
 * Fixed account, profile and environment settings; only the production set is visible outside this
 * object.
 */
package tealium2

object TealiumConfigs {
    private val DEV_CONFIGURATION =
        TealiumConfiguration(
            "examplecorp",
            "poc-examplecorp-mobile-apps",
            "dev"
        )

    val PROD_CONFIGURATION =
        TealiumConfiguration(
            "examplecorp",
            "poc-examplecorp-mobile-apps",
            "prod"
        )
}
