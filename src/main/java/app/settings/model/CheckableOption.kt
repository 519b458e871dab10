/*
 * Sealed holder of a checked flag; Checked is its only subtype.
 */
package app.settings.model

sealed class CheckableOption constructor(
    val isChecked: Boolean,
) {
    class Checked(isChecked: Boolean) : CheckableOption(isChecked)
}
