package app.experiments

/**
 * While [enabled], feature resolution skips the developer overrides and test shortcuts and takes
 * the configured and remote values only (see SCFeatureResolverImpl). Off by default.
 */
object ExperimentOverrides {
    @Volatile
    var enabled: Boolean = false
}
