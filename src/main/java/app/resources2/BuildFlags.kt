package app.resources2

/**
 * Build-time switches of the app (the values a release build is made with).
 */
object BuildFlags {
    @JvmField val IS_RELEASE: Boolean = true
    @JvmField val isRelease: Boolean = IS_RELEASE
    @JvmField val isDebugDisabled: Boolean = IS_RELEASE

    /**
     * Off: HostProvider then takes the stored base URL (the host preference), which defaults to
     * the harmonised facade URL, so the host can be pointed elsewhere by a setting.
     */
    @JvmField val isHarmonisedHostEnabled: Boolean = false

    @JvmField val disableSslCertificatePinning: Boolean = false
    @JvmField val SKIP_ANIMATION_SCALE_CHECK: Boolean = false
    @JvmField val DISABLE_TOOLBAR_GESTURES: Boolean = false
    @JvmField val SUPPORTED_LANGUAGES: Array<String> = arrayOf("de", "en", "fr", "nl")
}
