package app.repository

/**
 * Tracks which screen the user sees; each page view is sent under its screen name.
 */
interface PageViewTrackingRepository {
    fun trackPageView(screenName: String?)
}
