/*
 * Pairs a click action with the tag string that identifies it.
 */
package app.mirobex

data class RichTextToken constructor (
    val action: () -> Unit,
    val actionTag: String,
)
