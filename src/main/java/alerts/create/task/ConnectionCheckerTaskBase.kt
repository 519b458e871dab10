/*
 * Base for presenters that start their work as soon as they are attached to a create-alert task:
 * attach first hands the task to the superclass, then calls execute with it.
 */
package alerts.create.task

import alerts.tasks.CreateAlertTask
import app.state.ErrorHandlingPresenter
import com.stepstone.base.core.common.os.SCConnectionChecker

/**
 * Base class bound to a [CreateAlertTask], built with an [SCConnectionChecker].
 */
abstract class ConnectionCheckerTaskBase(
    connectionChecker: SCConnectionChecker
) : ErrorHandlingPresenter<CreateAlertTask>(connectionChecker) {
    protected val task: CreateAlertTask get() = stateContext

    override fun attach(stateContext: CreateAlertTask) {
        super.attach(stateContext)
        execute(stateContext)
    }

    /**
     * Does nothing by default, so a subclass that does not override it starts no work on attach.
     */
    open fun execute(createAlertTask: CreateAlertTask) {}
}
