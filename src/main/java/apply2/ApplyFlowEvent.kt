/*
 * Names apply-flow events, each carrying a fixed message string.
 */
package apply2

enum class ApplyFlowEvent(val message: String) {

    APPLY_STARTED("EmbeddedApplyFlowStarted"),
    APPLY_ENDED("EmbeddedApplyFlowEnded"),
    APPLY_RETURNED_ERROR("EmbeddedApplyFlowReturnedError"),
    APPLY_AUTHENTICATION_EXPIRED("EmbeddedApplyFlowAuthenticationExpired"),

    /**
     * Entries from here on use messages outside the EmbeddedApplyFlow naming pattern.
     */
    APPLY_ABORT_ERROR("EmbeddedApplyAbortError"),
    APPLY_NOW_SUCCEEDED("ApplyNowSucceeded"),
    APPLY_CREATE_JOB_AGENT("WebviewHandleCreateJobAgent")

}
