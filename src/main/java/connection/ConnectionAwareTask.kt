/*
 * Abstract base that only passes a connection checker to ErrorHandlingPresenter, typed on
 * UpdateAlertTask, and adds no members.
 */
package connection

import alerts.tasks.UpdateAlertTask
import app.state.ErrorHandlingPresenter
import com.stepstone.base.core.common.os.SCConnectionChecker

abstract class ConnectionAwareTask(
    connectionChecker: SCConnectionChecker,
) : ErrorHandlingPresenter<UpdateAlertTask>(connectionChecker)
