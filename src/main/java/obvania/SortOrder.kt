/*
 * Sort directions, each carrying its ASC or DESC text.
 */
package obvania

enum class SortOrder(
    val order: String,
) {
    ASCENDING("ASC"),
    DESCENDING("DESC"),
}
