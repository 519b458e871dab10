/*
 * Presenter bound to a DeleteAlertTask, which attaching hands straight to execute; subclasses
 * override execute to do their work.
 */
package app.presenter2

import alerts.tasks.DeleteAlertTask
import app.state.ErrorHandlingPresenter
import com.stepstone.base.core.common.os.SCConnectionChecker

abstract class ConnectionAwarePresenter(
    connectionChecker: SCConnectionChecker
) : ErrorHandlingPresenter<DeleteAlertTask>(connectionChecker) {
    protected val task: DeleteAlertTask get() = stateContext

    override fun attach(stateContext: DeleteAlertTask) {
        super.attach(stateContext)
        // Runs after super.attach, so task is already set when execute reads it.
        execute(stateContext)
    }

    open fun execute(deleteAlertTask: DeleteAlertTask) {}
}
