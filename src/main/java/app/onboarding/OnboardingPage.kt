package app.onboarding

/**
 * Enum for onboarding page tracking.
 */
enum class OnboardingPage {
    /**
     * Adding an entry requires a matching branch in the exhaustive pageTypeOf.
     */
    Intro,
    What,
    SkillsCategories,
    Where,
    WhereSummary,
    CreateAlert,
}
