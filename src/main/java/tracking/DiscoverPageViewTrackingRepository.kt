package tracking

/**
 * Page views of the Discover tab.
 */
interface DiscoverPageViewTrackingRepository
