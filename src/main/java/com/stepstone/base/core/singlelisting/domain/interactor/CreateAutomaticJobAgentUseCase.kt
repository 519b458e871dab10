/*
 * Creates an automatic job alert from the user's latest recent search, with the alert channels and
 * frequency chosen by the ListingType passed in as the parameter. The latest recent search comes
 * from the search repository wrapped in a Resource. Only when that resource holds data is an alert
 * model built, from the search, the current user's email and the stored alert from/to dates. The
 * alert creation is then wrapped in a Completable. That creation runs the suspending
 * createJobAlerts call inside runBlocking and afterwards resets the stored job alert data.
 */
package com.stepstone.base.core.singlelisting.domain.interactor

import com.stepstone.base.data.mapper.SCSearchCriteriaMapper
import com.stepstone.base.db.model.AlertFrequency
import com.stepstone.base.db.model.RecentSearch
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.util.SCUserProvider
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.alerts.domain.CreateJobAlertsUseCase

import alert.AlertType

import executor.PostExecutionThread
import executor.ThreadExecutor

import io.reactivex.Completable
import iy.x_2

import jobalert.JobAlertData
import jobalert.ListingType

import model.AlertTypeMapper

import app.repository.PreferencesRepository
import repository.SearchRepository

import resource.Resource

import toothpick.InjectConstructor

import kotlinx.coroutines.runBlocking

import usecase.CompletableUseCase

@InjectConstructor
internal class CreateAutomaticJobAgentUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val userProvider: SCUserProvider,
    private val criteriaMapper: SCSearchCriteriaMapper,
    private val createJobAlertsUseCase: CreateJobAlertsUseCase,
    private val preferencesRepository: PreferencesRepository,
    private val searchRepository: SearchRepository
) : CompletableUseCase<ListingType>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * When the resource has no data, no settings or alert model are built and createJobAlerts is
     * not called; that branch returns Completable.i() instead.
     */
    override fun buildUseCaseCompletable(params: ListingType?): Completable {
        return observeRecentSearch().p { resource ->
            if (resource.hasData()) {
                // Example: CREATE_PUSH gives a ONCE_A_DAY frequency, so the alert is created with
                // sendEmail false and sendPush true.
                val settings = buildAlertSettings(params)
                val alertModel = createAlertModel(
                    recentSearch = resource.data,
                    email = userProvider.currentUser?.email,
                    frequency = settings.frequency
                )
                createAlertCompletable(alertModel, settings.emailEnabled, settings.pushEnabled)
            } else {
                Completable.i()
            }
        }
    }

    /**
     * The alert uses the AUTOMATIC_CREATION notification type; email is null when there is no
     * current user or that user has no email.
     */
    private fun createAlertModel(recentSearch: RecentSearch, email: String?, frequency: AlertFrequency?): SCAlertModel =
        SCAlertModel(
            null,
            criteriaMapper.fromRecentSearch(recentSearch),
            frequency,
            true,
            preferencesRepository.getAlertFromDate(),
            preferencesRepository.getAlertToDate(),
            email,
            AlertTypeMapper.toNotificationType(AlertType.AUTOMATIC_CREATION),
            false
        )


    private fun runCreateAlert(alertModel: SCAlertModel, sendEmail: Boolean, sendPush: Boolean) {
        // Blocks the calling Rx thread until the alerts have been created
        runBlocking {
            createJobAlertsUseCase.createJobAlerts(
                AlertType.AUTOMATIC_CREATION.key,
                alertModel,
                sendEmail,
                sendPush
            )
        }
        // The stored job alert data is replaced with a new JobAlertData only after createJobAlerts
        // returns, so if that call throws, this line does not run.
        preferencesRepository.setJobAlertData(JobAlertData())
    }

    /**
     * CREATE_BOTH and CREATE_PUSH use a daily frequency, while CREATE_EMAIL leaves the frequency
     * null and enables email only. A null or any other listing type falls through to the defaults:
     * null frequency with both email and push off.
     */
    private fun buildAlertSettings(params: ListingType?) =
        when (params) {
            ListingType.CREATE_BOTH -> AlertSettings(AlertFrequency.ONCE_A_DAY, true, true)
            ListingType.CREATE_PUSH -> AlertSettings(AlertFrequency.ONCE_A_DAY, false, true)
            ListingType.CREATE_EMAIL -> AlertSettings(null, true, false)
            else -> AlertSettings()
        }

    /**
     * Wraps the blocking runCreateAlert call so that alert creation becomes part of the
     * Completable chain returned by buildUseCaseCompletable.
     */
    private fun createAlertCompletable(alertModel: SCAlertModel, emailEnabled: Boolean, pushEnabled: Boolean): Completable =
        Completable.t {
            runCreateAlert(alertModel, emailEnabled, pushEnabled)
        }

    private fun observeRecentSearch(): x_2<Resource<RecentSearch>> =
        searchRepository.getLatestRecentSearch()

    /**
     * The default values describe the no-alert case: no frequency and both channels disabled.
     */
    private data class AlertSettings(
        val frequency: AlertFrequency? = null,
        val emailEnabled: Boolean = false,
        val pushEnabled: Boolean = false
    )
}
