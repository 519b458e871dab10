/*
 * Builds Tealium events for the candidate login page by copying an event with extra context data.
 * Each with-helper here adds one key to contextData through map plus, which replaces any existing
 * key, so a later call for the same key wins. buildFormValidationError chains the library builders
 * with the login source, and withCandidateLoginPage chains the three page helpers.
 */
package tracking2

import app.tracking6.TrackingProvider
import tealium3.TealiumEvent
import tealium3.customEvent
import tealium3.withComponentId
import tealium3.withData
import tealium3.withElementAction
import tealium3.withEventNames
import tealium3.withState

/** Flat key/value context merged onto the event. */
fun TealiumEvent.withLoginMethod(value: String): TealiumEvent = copy(contextData = contextData + ("loginMethod" to value))

/**
 * Sets loginSource; buildFormValidationError passes its own loginSource argument here.
 */
fun TealiumEvent.withLoginSource(value: String): TealiumEvent = copy(contextData = contextData + ("loginSource" to value))

/** Form-validation error event for an authentication failure. */
fun buildFormValidationError(
    loginSource: String,
    supportedTrackers: Set<TrackingProvider>,
): TealiumEvent =
    customEvent(eventName = "formValidationError", supportedTrackers = supportedTrackers)
        .withComponentId(it = "candidateLoginPage")
        .withState(state = "noValue")
        .withElementAction(actioned = "formValidation", action = "error", actionValue = "authenticationFailure")
        .withEventNames(it = listOf("formError"))
        .withLoginSource(loginSource)
        .withData(key = "formFieldErrors", value = "authenticationFailure")

fun TealiumEvent.withPageHierarchyLevel1(value: String): TealiumEvent = copy(contextData = contextData + ("pageHierarchyLevel1" to value))

/**
 * withCandidateLoginPage sets this key and pageType to the same value, candidateLoginPage.
 */
fun TealiumEvent.withPageName(value: String): TealiumEvent = copy(contextData = contextData + ("pageName" to value))

fun TealiumEvent.withPageType(value: String): TealiumEvent = copy(contextData = contextData + ("pageType" to value))

/**
 * Adds the candidate login page type, page name and first hierarchy level to the event.
 */
fun TealiumEvent.withCandidateLoginPage(): TealiumEvent =
    this
        .withPageType("candidateLoginPage")
        .withPageName("candidateLoginPage")
        .withPageHierarchyLevel1("candidate")
