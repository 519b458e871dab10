/*
 * Tracking helpers for onboarding pages. One maps each OnboardingPage to its pageType string. The
 * other tags a TealiumEvent with that page type plus fixed candidate and onboarding hierarchy
 * levels.
 */
package app.onboarding

import tealium3.TealiumEvent
import tealium3.withData

internal fun OnboardingPage.pageTypeOf(): String {
    // The when is exhaustive, so a new OnboardingPage value will not compile until it gets a
    // string here.
    return when (this) {
        OnboardingPage.Intro -> "onboardingIntro"
        OnboardingPage.What -> "onboardingWhat"
        OnboardingPage.SkillsCategories -> "onboardingSkillsCategories"
        OnboardingPage.Where -> "onboardingWhere"
        OnboardingPage.WhereSummary -> "onboardingWhereSummary"
        OnboardingPage.CreateAlert -> "onboardingCreateAlert"
    }
}

internal fun TealiumEvent.withPageType(pageType: String): TealiumEvent {
    // For WhereSummary, the event carries pageType onboardingWhereSummary, pageHierarchyLevel1
    // candidate and pageHierarchyLevel2 onboarding.
    return withData("pageType", pageType)
        .withData("pageHierarchyLevel1", "candidate")
        .withData("pageHierarchyLevel2", "onboarding")
}
