/*
 * Enumerates the two alignment choices, START and CENTER, that callers pick from.
 */
package app.mirobex

enum class Alignment {
    START,
    CENTER
}
