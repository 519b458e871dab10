/*
 * Names the three sections of the members area as fixed enum constants.
 */
package bratara.navigation

enum class MembersAreaSection {
    SavedJobs,
    Applications,
    Viewed
}
