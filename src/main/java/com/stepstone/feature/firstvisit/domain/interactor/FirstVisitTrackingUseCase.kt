/*
 * Builds analytics events for the onboarding screens and sends them through the injected
 * EventDispatcher. Each public suspend method switches to the primaryAction dispatcher from
 * ScreenComponents, then builds one view or link event restricted to the trackers set. It fills
 * that event with fixed component ids and labels, or with values derived from its arguments, and
 * dispatches it. Two private helpers turn the boolean flags and the page into label strings.
 */
package com.stepstone.feature.firstvisit.domain.interactor

import tealium3.linkEvent
import tealium3.viewEvent
import tealium3.withComponentId
import tealium3.withData
import tealium3.withDatalayerUpdate
import tealium3.withElementAction
import tealium3.withEncodedEventName
import tealium3.withState
import javax.inject.Inject
import kotlinx.coroutines.withContext
import app.onboarding.OnboardingPage
import app.onboarding.pageTypeOf
import app.onboarding.withPageType
import app.screen.ScreenComponents
import app.tracking6.EventDispatcher
import app.tracking6.TrackingProvider

class FirstVisitTrackingUseCase @Inject constructor(
    private val trackingEnvironment: EventDispatcher,
    private val appCoroutineDispatchers: ScreenComponents,
) {
    /**
     * Holds Adobe as its only entry, and every event built below passes this set as
     * supportedTrackers.
     */
    val trackers: Set<TrackingProvider> = setOf(TrackingProvider.adobe)

    /**
     * Building and dispatching run inside withContext, so the method returns whatever dispatch
     * returns for this event.
     */
    suspend fun trackFirstVisitPageView(page: OnboardingPage) = withContext(appCoroutineDispatchers.primaryAction) {
        // The page's pageTypeOf() value serves as both the view event name and the page type.
        val event = viewEvent(page.pageTypeOf(), supportedTrackers = trackers)
            .withDatalayerUpdate(true)
            .withPageType(page.pageTypeOf())
        trackingEnvironment.dispatch(event)
    }

    suspend fun trackOnboardingResultsClick(push: Boolean, suggestion: Boolean) = withContext(appCoroutineDispatchers.primaryAction) {
        val event = linkEvent("showOnboardingResultsClick", supportedTrackers = trackers)
            .withComponentId("onboardingCreateAlert")
            .withState("noValue")
            .withEncodedEventName("noValue")
            .withElementAction("showOnboardingResults", actionValue = buildPushJaLabel(push, suggestion))
        trackingEnvironment.dispatch(event)
    }

    suspend fun trackStartButtonClick() = withContext(appCoroutineDispatchers.primaryAction) {
        val event = linkEvent("startButtonClick", supportedTrackers = trackers)
            .withComponentId("onboardingIntro")
            .withState("noValue")
            .withEncodedEventName("noValue")
            .withElementAction("startButton")
        trackingEnvironment.dispatch(event)
    }

    private fun buildPushJaLabel(push: Boolean, suggestion: Boolean): String {
        // Each flag becomes "1" when true and "0" when false, always in push-then-ja order.
        return "push:${if (push) "1" else "0"},ja:${if (suggestion) "1" else "0"}"
    }

    suspend fun trackCategoryAddedClick(categoryName: String) = withContext(appCoroutineDispatchers.primaryAction) {
        val event = linkEvent("categoryAddedClick", supportedTrackers = trackers)
            .withComponentId("onboardingSkillsCategories")
            .withState("noValue")
            .withEncodedEventName("noValue")
            .withElementAction("categoryAdded", actionValue = categoryName)
        trackingEnvironment.dispatch(event)
    }

    suspend fun trackAutoSuggestAddedClick(page: OnboardingPage, isAddedToWhat: Boolean) = withContext(
        appCoroutineDispatchers.primaryAction,
    ) {
        val event = linkEvent("autoSuggestAddedClick", supportedTrackers = trackers)
            .withComponentId(page.pageTypeOf())
            .withState("noValue")
            .withEncodedEventName("noValue")
            .withElementAction("autoSuggestAdded")
            .withData("autoSuggestType", getAutoSuggestLabel(page, isAddedToWhat))
        trackingEnvironment.dispatch(event)
    }

    @Suppress("ComplexCondition")
    private fun getAutoSuggestLabel(page: OnboardingPage, isAddedToWhat: Boolean): String = when {
        page == OnboardingPage.What && isAddedToWhat -> "AutosuggestWhat Selected"
        page == OnboardingPage.What && !isAddedToWhat -> "AutosuggestWhat Not Selected"
        page == OnboardingPage.Where && isAddedToWhat -> "AutosuggestWhere Selected"
        page == OnboardingPage.Where && !isAddedToWhat -> "AutosuggestWhere Not Selected"
        page == OnboardingPage.SkillsCategories && isAddedToWhat -> "AutosuggestWhat Selected"
        page == OnboardingPage.SkillsCategories && !isAddedToWhat -> "AutosuggestWhat Not Selected"
        else -> "noValue"
    }

    suspend fun trackSkipClick(page: OnboardingPage) = withContext(appCoroutineDispatchers.primaryAction) {
        val event = linkEvent("skipClick", supportedTrackers = trackers)
            .withComponentId(page.pageTypeOf())
            .withState("noValue")
            .withEncodedEventName("onboardingSkip")
            .withElementAction("skip")
        trackingEnvironment.dispatch(event)
    }
}
