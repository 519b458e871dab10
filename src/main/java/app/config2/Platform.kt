package app.config2

/**
 * label carries the display spelling, such as iOS, which differs from the constant name.
 */
enum class Platform(val label: String) {
    IOS("iOS"),
    ANDROID("Android")
}
