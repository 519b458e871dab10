package app.tracking6

/**
 * The trackers a screen reports to.
 */
class TrackingProviders(val providers: Set<TrackingProvider>)
