/*
 * Decides whether to create an automatic job alert, starting from the decision saved in
 * preferences. The saved decision is kept only if three things hold: the user has no e-mail or
 * push alerts, the recent search for the saved search parameters has a location, and the saved
 * data holds at least one alert. In every other case DONT_CREATE comes out. Checking for existing
 * alerts may also reset the saved data.
 */
package com.stepstone.base.core.singlelisting.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.search.alerts.listing.email.usecase.EmailNotificationsUseCase
import executor.PostExecutionThread
import executor.ThreadExecutor
import iy.q_2
import iy.x_2
import jobalert.AutomaticJobAlertData
import jobalert.AutomaticJobAlertDecision
import kotlinx.coroutines.runBlocking
import repository.AlertsRepository
import app.repository.PreferencesRepository
import repository.SearchRepository
import toothpick.InjectConstructor
import usecase.ObservableUseCase

@InjectConstructor
class CheckShouldCreateJobAlertUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val preferencesRepository: PreferencesRepository,
    private val searchRepository: SearchRepository,
    private val alertsRepository: AlertsRepository,
    private val emailNotificationsUseCase: EmailNotificationsUseCase
) : ObservableUseCase<AutomaticJobAlertDecision, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseObservable(params: Unit?): q_2<AutomaticJobAlertDecision> {
        val jobAlertData = preferencesRepository.automaticJobAlertData
        val decision = jobAlertData.type

        return when (decision) {
            // A saved DONT_CREATE is returned directly, so no repository or e-mail lookup runs.
            AutomaticJobAlertDecision.DONT_CREATE -> x_2.v(decision)
            else -> checkAlreadyHasJobAgents()
                .o { hasJobAgents -> hasMatchingAgentsFor(jobAlertData).w { alreadyHasAgent -> !hasJobAgents && alreadyHasAgent } }
                .w { shouldCreateJobAlert ->
                    if (shouldCreateJobAlert) {
                        if (jobAlertData.alerts.size >= 1) decision else AutomaticJobAlertDecision.DONT_CREATE
                    } else {
                        AutomaticJobAlertDecision.DONT_CREATE
                    }
                }
        }.Q()
    }

    // Resets the stored automatic job alert data when the user already has e-mail or push alerts
    private fun checkAlreadyHasJobAgents(): x_2<Boolean> {
        // runBlocking holds the thread running this lambda until the e-mail alerts arrive. A
        // failed lookup becomes an empty list, so it counts as having no e-mail alerts.
        val getEmailAlertsSingle = x_2.t { runBlocking { emailNotificationsUseCase.getEmailAlerts() }.getOrElse { emptyList() } }
        return getEmailAlertsSingle.o { emailAlerts ->
            alertsRepository.getPushAlerts(preferencesRepository.userId).w { pushAlerts ->
                val userHasWatchlist = emailAlerts.isNotEmpty() || pushAlerts.isNotEmpty()
                if (userHasWatchlist) preferencesRepository.saveAutomaticJobAlertData(AutomaticJobAlertData())
                userHasWatchlist
            }
        }
    }

    private fun hasMatchingAgentsFor(data: AutomaticJobAlertData): x_2<Boolean> {
        return searchRepository
            .getRecentSearch(data.searchParams)
            .w { it.isPresent && (it.get().location != null) }
    }

}
