/*
 * Lists the app brands, each paired with a short appName code.
 */
package app.config2

enum class AppBrand(val appName: String) {
    STEPSTONE("STST"),
    TOTAL_JOBS("TJG"),
    IRISH_JOBS("IJ"),
    CATERER("CTR"),
    NI_JOBS("NIJ"),
    CW_JOBS("CWJ"),
    JOBS_IE("JBIE"),
    PNET("PNET")
}
