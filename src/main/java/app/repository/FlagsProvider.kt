package app.repository

/**
 * The device's form factor: exactly one of isTablet and isPhone is true.
 */
interface FlagsProvider {
    fun isTablet(): Boolean
    fun isPhone(): Boolean
    /** A device on which the result list keeps its reduced layout (no quick filters). */
    fun isLimitedDevice(): Boolean
    /** A device on which the quick-filters experiment does not run. */
    fun isUnsupported(): Boolean
}
