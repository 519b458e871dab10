/*
 * Maps each notification list row kind to its integer type code.
 */
package app.solremex

enum class ItemType(val type: Int) {
    GROUP_LABEL(1),
    MORE_ITEM(2),
    CHANNEL_TYPE(3)
}
