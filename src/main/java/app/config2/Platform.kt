package app.config2

/**
 * platformName carries the display spelling, such as iOS, which differs from the constant name.
 */
enum class Platform(val platformName: String) {
    IOS("iOS"),
    ANDROID("Android")
}
