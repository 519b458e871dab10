/*
 * Supplies user, device and network details for reports. Eight getters default to null, while the
 * install ID and the version code and name must be implemented.
 */
package app.events2

interface ReporterMetadata {
    fun userId(): String? = null
    fun deviceId(): String? = null
    fun carrier(): String? = null
    fun networkType(): String? = null
    fun originId(): Long? = null
    fun userHashId(): String? = null
    fun trackingMyStepStoneId(): String? = null
    fun userIP(): String? = null
    fun installId(): String
    fun versionCode(): Long
    fun versionName(): String
}
