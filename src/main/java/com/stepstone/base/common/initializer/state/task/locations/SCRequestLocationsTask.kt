/*
 * Fetches location filter options as an initialization task. It passes the LOCATIONS category and
 * the network, request-factory and tracker services to the shared request-criteria base class. Per
 * the override's contract, that class calls createInsertTask with the fetched options.
 */
package com.stepstone.base.common.initializer.state.task.locations

import alerts.FilterCategory
import alerts.NamedOption
import app.criteria.init.InsertLocationCriteriaTask
import requests.AbstractRequestCriteriaTask
import com.stepstone.base.common.initializer.state.task.SCAbstractInsertCriteriaToDatabaseTask
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.firebaseperformance.SCIndividualTaskInitializationTrace
import javax.inject.Inject

/**
 * Apart from the filter category and the insert task it returns, this is identical to
 * SCRequestSectorsTask.
 */
class SCRequestLocationsTask @Inject constructor(
    trace: SCIndividualTaskInitializationTrace,
    requestManager: SCNetworkRequestManager,
    requestFactory: SCRequestFactory,
    trackerManager: SCTrackerManager
) : AbstractRequestCriteriaTask(trace, FilterCategory.LOCATIONS, requestManager, requestFactory, trackerManager) {

    /**
     * Called with the fetched options. The returned task, traced with this task's trace, writes
     * them to the database.
     */
    override fun createInsertTask(criterionApis: List<NamedOption>): SCAbstractInsertCriteriaToDatabaseTask =
        InsertLocationCriteriaTask(trace, criterionApis)
}
