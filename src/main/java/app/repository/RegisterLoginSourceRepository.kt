package app.repository

/**
 * Keeps the source of the last registration or login for tracking.
 */
interface RegisterLoginSourceRepository {
    fun storeLoginSource()
}
