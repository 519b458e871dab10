/*
 * Enumeration of user action kinds, ranging from NONE to LAST_REPORTED.
 */
package app.events2

enum class UserActionType
 {
NONE,
SEARCH,
MY_JOBS,
LISTING,
APPLY_CLICKED,
RECOMMENDATIONS_DISPLAYED,
LAST_REPORTED
}
