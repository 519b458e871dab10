/*
 * Exposes a keyed setting whose isEnabled holds only when state equals 1.
 */
package app.injection

interface WebViewSettings {
    val key: String
    val label: String?
    val isEnabled: Boolean get() = state == 1
    val state: Int?
    val description: String?
    val source: String?
    val altText: String? get() = null
}
