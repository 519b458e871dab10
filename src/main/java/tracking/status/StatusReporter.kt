/*
 * Declares a settable, resettable integer status with messages, and is a ViewBinder of
 * BindingView.
 */
package tracking.status

import app.ui.base.BindingView
import app.ui.base.ViewBinder

interface StatusReporter : ViewBinder<BindingView> {

    fun setStatus(statusCode: Int)
    fun getStatus(): Int
    fun reset()
    fun getMessages(): List<String>

}
