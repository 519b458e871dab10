package naming

/**
 * Names tied to the installed APK: its package name (the application id) and the app's display
 * name.
 */
interface ApplicationApkRelatedNamingProvider {
    val packageName: String
    val appName: String

    fun getFileProviderAuthority(): String
}
