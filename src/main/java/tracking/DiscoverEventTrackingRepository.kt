package tracking

/**
 * Events of the Discover tab.
 */
interface DiscoverEventTrackingRepository {

    fun trackEvent()
}
