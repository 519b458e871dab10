package ri

/**
 * Tracks the user's actions on the profile screens.
 */
interface ProfileEventTracking {
    fun trackProfileDetailsSave()
}
