package state

import alerts.tasks.PauseAlertsTask
import app.state.ErrorHandlingPresenter
import com.stepstone.base.core.common.os.SCConnectionChecker

/**
 * Fixes the presenter's task type to PauseAlertsTask, as the pause states need.
 */
abstract class SCBaseState(connectionChecker: SCConnectionChecker) : ErrorHandlingPresenter<PauseAlertsTask>(connectionChecker)
