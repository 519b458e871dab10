package shortcut

/**
 * The app's launcher shortcuts: reports their use and points the recent-search shortcut at a
 * search.
 */
interface AppShortcutService {
    fun reportUsed(shortcutId: String)
    fun updateRecentSearch(id: Int)
}
