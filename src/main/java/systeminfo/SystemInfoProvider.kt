package systeminfo

/**
 * The device's country and language as the shared ("kmp") layer reads them.
 */
interface SystemInfoProvider {
    fun getCountryCode(): String

    val language: String
}
