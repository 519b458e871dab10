package zs

/**
 * Events of the splash screen.
 */
interface SplashEventTrackingRepository {

    fun trackSplashScreen()
}
