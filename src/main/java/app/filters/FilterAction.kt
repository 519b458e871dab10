/*
 * Lists the three kinds of change a filter update can request.
 */
package app.filters

enum class FilterAction {
    SAVE_OR_UPDATE,
    REMOVE_SPECIFIC,
    REMOVE_ALL
}
