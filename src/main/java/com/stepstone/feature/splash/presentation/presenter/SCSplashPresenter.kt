/*
 * Drives the splash screen. openUri closes the screen for an external link that fails validation.
 * Otherwise it tracks the link, initialises the application, schedules two notifications and
 * refreshes filters. The initialisation result picks a pendingAction: first visit, the login wall,
 * or a recent-search check. reloadPage runs that action either at once or after the view has shown
 * an app removal notice. The recent-search check opens home when a search exists, and otherwise
 * creates a first search and opens home once it completes. unbind disposes every use case the
 * presenter holds.
 */
package com.stepstone.feature.splash.presentation.presenter

import android.annotation.SuppressLint
import android.net.Uri
import config.ApplicationConfiguration
import background.FeatureResolver
import background.UriHelper
import com.stepstone.base.domain.interactor.RefreshFiltersUseCase
import com.stepstone.base.domain.interactor.SCCreateFirstRecentSearchInDatabaseUseCase
import com.stepstone.base.domain.interactor.SCGetRecentSearchUseCase
import com.stepstone.base.domain.interactor.ScheduleLoginNotificationUseCase
import com.stepstone.base.domain.interactor.ScheduleOnboardingNotCompletedNotificationUseCase
import com.stepstone.base.domain.interactor.UserEventEmitDeepLinkCidUseCase
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.analytics.command.event.util.SCListingDeepLinkTrackingHandler.Companion.getCampaignId
import com.stepstone.feature.splash.domain.interactor.SCInitApplicationOnSplashScreenUseCase
import splash.SplashContract
import app.experiments.FeatureFlag
import javax.inject.Inject
import timber.log.Timber
import app.labels.StringResources
import com.stepstone.base.mvp.BasePresenter
import app.model.RecentSearchModel
import java.util.Optional
import app.repository.ConfigRepository
import app.repository.EventTrackingRepository
import app.repository.PreferencesRepository
import app.rx2.EmptySingleObserver

@SuppressLint("VisibleForTests")
class SCSplashPresenter @Inject constructor(
    private val deepLinkingService: UriHelper,
    private val eventTrackingRepository: EventTrackingRepository,
    private val configRepository: ConfigRepository,
    private val initApplicationUseCase: SCInitApplicationOnSplashScreenUseCase,
    private val textProvider: SCPersonalizedTextProvider,
    private val preferencesRepository: PreferencesRepository,
    private val getRecentSearchUseCase: SCGetRecentSearchUseCase,
    private val emitDeepLinkCidUseCase: UserEventEmitDeepLinkCidUseCase,
    private val scheduleLoginNotificationUseCase: ScheduleLoginNotificationUseCase,
    private val scheduleOnboardingNotificationUseCase: ScheduleOnboardingNotCompletedNotificationUseCase,
    private val createFirstRecentSearchUseCase: SCCreateFirstRecentSearchInDatabaseUseCase,
    private val refreshFiltersUseCase: RefreshFiltersUseCase,
    private val featureResolver: FeatureResolver,
    private val sessionUtil: SCSessionUtil,
) : BasePresenter<SplashContract.View>(), SplashContract {

    private var pendingDeepLinkUri: Uri? = null
    /**
     * Defaults to checkRecentSearches, so a reloadPage before initialisation succeeds runs the
     * recent-search check.
     */
    private var pendingAction: () -> Unit = this::checkRecentSearches

    inner class InitApplicationSubscriber : EmptySingleObserver<Boolean>() {
        /**
         * Picks what reloadPage will run: a changed state opens first visit, a logged-out user
         * gets the login wall, otherwise recent searches are checked.
         */
        override fun onSuccess(stateWasChanged: Boolean) {
            // If view is null when the result arrives, pendingAction keeps its previous value, yet
            // checkAppRemovalNotice still runs.
            view?.run {
                pendingAction =
                    if (stateWasChanged) {
                        {
                            // The lambda calls openFirstVisit on the view captured by run, with a
                            // null referring package.
                            openFirstVisit(null)
                        }
                    } else if (!sessionUtil.isLoggedIn()) {
                        // Logged-out users get onPreparationDone, the login wall, with no
                        // recent-search lookup.
                        this@SCSplashPresenter::onPreparationDone
                    } else {
                        this@SCSplashPresenter::checkRecentSearches
                    }
            }
            // Runs after pendingAction is set, so a later reloadPage from the removal notice runs the
            // chosen action.
            checkAppRemovalNotice()
        }
    }

    private fun checkAppRemovalNotice() {
        // With APP_REMOVAL_NOTICE applied the removal notice is shown and pendingAction waits for
        // reloadPage.
        if (featureResolver.isEnabled(FeatureFlag.APP_REMOVAL_NOTICE)) {
            view?.showAppRemovalNotice()
        } else {
            reloadPage()
        }
    }
    private fun createFirstRecentSearch() {
        // Home opens only from this completion callback, after the default SearchCriteriaModel has
        // been stored.
        createFirstRecentSearchUseCase.execute(SearchCriteriaModel(), { openHomeScreen() })
    }

    private fun getGreetingText() =
        textProvider.formatPersonalizedText(
            SCPersonalizedTextProvider.PersonalizedTextIds(
                personalized = StringResources.splash_greeting_text_personalized,
                anonymous = StringResources.splash_greeting_text
            )
        )

    private fun checkRecentSearches() =
        getRecentSearchUseCase.execute(
            null,
            onSuccess = ::onRecentSearchesChecked,
            onError = ::onRecentSearchesError
        )

    /**
     * Example: an empty Optional leads to createFirstRecentSearch and then home, while a present
     * search opens home at once.
     */
    private fun onRecentSearchesChecked(result: Optional<RecentSearchModel>) {
        if (result.isPresent)
            openHomeScreen()
        else
        createFirstRecentSearch()

    }

    /**
     * A failed lookup is handled like an empty result, so it still leads to a creation attempt.
     */
    private fun onRecentSearchesError(throwable: Throwable) =
        createFirstRecentSearch()

    private fun onPreparationDone() =
        view?.openLoginWall()

    private fun openHomeScreen() =
        view?.openHome(null)

    private fun handleDeepLinkTracking(
        uri: Uri,
        isInternalCall: Boolean,
    ) {
        // Tracking needs all three conditions. openUri passes its isFirstLaunch value into the
        // isInternalCall parameter here.
        if (configRepository.isDeepLinkingEnabled() && isInternalCall && deepLinkingService.isValidUri(uri)) {
            eventTrackingRepository.trackDeepLink(uri)
        }
        // The campaign id is emitted whether or not the tracking conditions above held.
        uri.getCampaignId()?.let {
            emitDeepLinkCidUseCase.execute(
                params = UserEventEmitDeepLinkCidUseCase.Params(it),
                onComplete = { returnUnit() },
            )
        }
    }

    private fun returnUnit(): Unit = Unit

    private fun initializeApplication() =
        initApplicationUseCase.execute(
            InitApplicationSubscriber(),
            ApplicationConfiguration()
        )

    /**
     * Both schedules start independently. Their completion callbacks only write debug logs.
     */
    private fun scheduleNotifications() {
        scheduleLoginNotificationUseCase.execute(
            onComplete = { logTipsNotificationScheduled() }
        )
        scheduleOnboardingNotificationUseCase.execute(
            onComplete = { logOnboardingNotificationScheduled() }
        )
    }

    private fun logTipsNotificationScheduled() =
        Timber.d("scheduleTipsAndFeedbackNotificationUseCase execution complete")


    private fun logOnboardingNotificationScheduled() =
        Timber.d("scheduleOnboardingNotCompletedNotificationUseCase execution complete")

    /**
     * Returns null when the preference says the greeting was already shown. The preference is not
     * updated here.
     */
    private fun showGreeting(): Unit? =
        if (shouldShowGreeting()) view?.showMessage(getGreetingText())
        else null

    private fun shouldCloseScreen(
        deepLink: Uri,
        isInternalCall: Boolean,
    ) = !isInternalCall && !deepLinkingService.isValidUri(deepLink)

    private fun shouldShowGreeting() = !preferencesRepository.isGreetingShown()

    /**
     * Runs whatever pendingAction holds at call time, and can run it again on each call.
     */
    override fun reloadPage() {
        pendingAction.invoke()
    }

    override fun unbind() {
        initApplicationUseCase.dispose()
        getRecentSearchUseCase.dispose()
        emitDeepLinkCidUseCase.dispose()
        createFirstRecentSearchUseCase.dispose()
        scheduleLoginNotificationUseCase.dispose()
        scheduleOnboardingNotificationUseCase.dispose()
        refreshFiltersUseCase.dispose()
        super.unbind()
    }

    override fun openUri(data: Uri, isInternalCall: Boolean, isFirstLaunch: Boolean) {
        // The greeting is shown before the close check, so it can appear even when the screen
        // closes right after.
        showGreeting()
        pendingDeepLinkUri = data

        if (shouldCloseScreen(data, isInternalCall)) {
            view?.close()
            return
        }
        // Tracking runs before initialisation starts. Initialisation's result later sets
        // pendingAction through InitApplicationSubscriber.
        handleDeepLinkTracking(data, isFirstLaunch)
        initializeApplication()
        scheduleNotifications()
        refreshFiltersUseCase.execute()
    }

}
