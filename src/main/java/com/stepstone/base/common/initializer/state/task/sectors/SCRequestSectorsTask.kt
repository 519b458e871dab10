/*
 * Fetches sector filter options as an initialization task. It configures the request-criteria base
 * class with the SECTORS category and the network, request-factory and tracker services. The
 * options it receives go to createInsertTask, and the returned InsertSectorsTask writes them to
 * the database under the same trace as this task.
 */
package com.stepstone.base.common.initializer.state.task.sectors

import alerts.FilterCategory
import alerts.NamedOption
import app.sectors.init.InsertSectorsTask
import requests.AbstractRequestCriteriaTask
import com.stepstone.base.common.initializer.state.task.SCAbstractInsertCriteriaToDatabaseTask
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.firebaseperformance.SCIndividualTaskInitializationTrace
import javax.inject.Inject

class SCRequestSectorsTask @Inject constructor(
    trace: SCIndividualTaskInitializationTrace,
    requestManager: SCNetworkRequestManager,
    requestFactory: SCRequestFactory,
    trackerManager: SCTrackerManager
) : AbstractRequestCriteriaTask(trace, FilterCategory.SECTORS, requestManager, requestFactory, trackerManager) {

    /**
     * Returns the task that writes the fetched sector options to the database, traced with this
     * task's trace.
     */
    override fun createInsertTask(criterionApis: List<NamedOption>): SCAbstractInsertCriteriaToDatabaseTask =
        InsertSectorsTask(trace, criterionApis)
}
