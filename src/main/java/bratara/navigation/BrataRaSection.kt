package bratara.navigation

/**
 * Each constant needs a manager name in resolveManagerName.
 */
enum class BrataRaSection {
    SavedJobs,
    Applications,
    Viewed
}
