package requests

import alerts.FilterCategory
import alerts.NamedOption
import alerts.errors.AlertException
import app.initializer.IndividualTask
import app.response.ApplicationStatusResponse
import com.stepstone.base.common.initializer.state.task.SCAbstractInsertCriteriaToDatabaseTask
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.util.SCResponseListener
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.firebaseperformance.SCIndividualTaskInitializationTrace

/**
 * Requests one criteria list ([filterCategory]) in the UI locale. The received options are handed
 * to the insert task that [createInsertTask] builds, scheduled on the same runner; a failed request
 * only finishes this task, leaving the stored criteria as they were.
 */
abstract class AbstractRequestCriteriaTask(
    trace: SCIndividualTaskInitializationTrace,
    private val filterCategory: FilterCategory,
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    protected val trackerManager: SCTrackerManager
) : IndividualTask(trace), SCResponseListener<ApplicationStatusResponse> {

    abstract fun createInsertTask(criterionApis: List<NamedOption>): SCAbstractInsertCriteriaToDatabaseTask

    override fun start() {
        super.start()
        requestManager.sendRequest(requestFactory.createUiLocaleRequest(filterCategory), this, null)
    }

    override fun onSuccess(response: ApplicationStatusResponse) {
        scheduleTask(createInsertTask(response.data?.items.orEmpty()))
        notifyFinished()
    }

    override fun onUiEvent(alertException: AlertException) {
        notifyFinished()
    }
}
