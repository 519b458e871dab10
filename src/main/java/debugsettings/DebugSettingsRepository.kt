package debugsettings

/**
 * The value set in the debug settings, or null when none is set.
 */
interface DebugSettingsRepository {
    val debugValue: String?
}
