/*
 * Maps web-view apply errors to tracking event names.
 */
package apply2

enum class ApplyWebViewError(val eventName: String) {
    APPLY_WEB_VIEW_ERROR_NO_CONNECTION("error_webviewApply_noConnection"),
    APPLY_WEB_VIEW_ERROR_OTHER("error_webviewApply_other"),
    /**
     * Same event name as OTHER, so the name alone cannot tell them apart.
     */
    APPLY_WEB_VIEW_ERROR_OTHER_RETRY("error_webviewApply_other")
}
