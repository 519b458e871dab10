/*
 * Lists the two display modes a theme can be in.
 */
package app.resources

enum class ThemeMode {
    DARK, LIGHT
}
