/*
 * Selects which alias tokens a brand produces through aliasToken(mode).
 */
package app.daltetia

enum class ThemeMode { DARK, LIGHT }
