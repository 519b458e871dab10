/*
 * Drives alert creation once attached to a create-alert task. The alert is marked as creating and
 * is saved by a database task only when it has a frequency. It is then finished either directly or
 * through the onSuccess callback.
 */
package alerts.create.task

import alerts.tasks.CreateAlertTask
import app.scheduling.UnitTransformer
import app.task.ResultCallback
import background.NavigationTracker
import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory
import com.stepstone.base.core.alertsmanagement.service.state.create.SCRegisterDeviceIfNeededState
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.db.model.Alert
import com.stepstone.base.db.model.SyncStatus
import javax.inject.Provider

class CreateAlertPresenter(connectionChecker: SCConnectionChecker,
                           private val alert: Alert,
                           private val alertDatabaseTaskFactory: SCAlertDatabaseTaskFactory,
                           private val sendBroadcastService: NavigationTracker,
                           private val notifyPushAlertUpdatedUseCase: UnitTransformer,
                           private val registerDeviceIfNeededStateProvider: Provider<SCRegisterDeviceIfNeededState>)
  : ConnectionCheckerTaskBase(connectionChecker), ResultCallback<Unit> {

  override fun execute(createAlertTask: CreateAlertTask) {
    super.execute(createAlertTask)
    alert.status = SyncStatus.CREATING
    if (alert.frequency != null) {
      // Passes this presenter as the callback, so finishing waits until onSuccess reports that the
      // save is done.
      alertDatabaseTaskFactory.createAlertTask(this, alert).execute()
    } else {
      finishCreatingAlert()
    }
  }

  override fun onSuccess(result: Unit) {
    finishCreatingAlert()
  }

  private fun finishCreatingAlert() {
    task.alert = alert
    sendBroadcastService.trackSearch()
    notifyPushAlertUpdatedUseCase.execute(null)
    // A new state is taken from the provider on each call and set last, after the alert is already
    // stored on the task.
    task.setState(registerDeviceIfNeededStateProvider.get())
  }

}
