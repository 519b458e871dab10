package applyform

import app.model.ApplyType

/** Apply form types (lowercase, as the job ad web page reports them) whose form lives outside the app. */
object ExternalApplyFormTypes {
    val applyTypes: Set<String> = setOf(ApplyType.EXTERNAL.applyTypeApiValue.lowercase())
}
