/*
 * Binds ErrorHandlingPresenter to SyncAlertsTask and passes the connection checker through
 * unchanged, adding no members.
 */
package app.connectivity

import alerts.tasks.SyncAlertsTask
import app.state.ErrorHandlingPresenter
import com.stepstone.base.core.common.os.SCConnectionChecker

abstract class ConnectivityAwarePresenter(connectionChecker: SCConnectionChecker) : ErrorHandlingPresenter<SyncAlertsTask>(connectionChecker)
