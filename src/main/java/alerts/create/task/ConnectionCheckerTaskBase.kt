package alerts.create.task

import alerts.tasks.CreateAlertTask
import app.state.ErrorHandlingPresenter
import com.stepstone.base.core.common.os.SCConnectionChecker

/**
 * Base class bound to a [CreateAlertTask], built with an [SCConnectionChecker].
 */
abstract class ConnectionCheckerTaskBase(
    connectionChecker: SCConnectionChecker
) : ErrorHandlingPresenter<CreateAlertTask>(connectionChecker)
