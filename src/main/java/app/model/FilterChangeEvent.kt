/*
 * Two outcomes: the filters changed, or they stayed the same.
 */
package app.model

enum class FilterChangeEvent {
    FILTERS_CHANGED,
    SAME_FILTERS
}
