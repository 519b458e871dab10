package app.repository

/**
 * The device's form factor: exactly one of isTablet and isPhone is true.
 */
interface FlagsProvider {
    fun isTablet(): Boolean
    fun isPhone(): Boolean
}
