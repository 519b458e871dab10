/*
 * Lists apply types, each paired with the text value that represents it in API data.
 */
package app.model

enum class ApplyType(val applyTypeApiValue: String) {
    INTERNAL("Internal"),
    INTERNAL_OFFLINE("InternalOffline"),
    INTERNAL_BROWSER("InternalBrowser"),
    EXTERNAL("External"),
    DIRECT("Direct"),
    NATIVE("Native"),
    ATSI_PARTIAL("AtsiPartial"),
    ATSI("Atsi"),
    OTHER("")
}
