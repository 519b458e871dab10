package tracking2

import login.LoginSource

/**
 * Resolves a [LoginSource] to the page name used by the login wall.
 */
fun LoginSource.toPageName(): String =
    when (this) {
        // Only ONBOARDING has its own page name; every other source falls back to the splash page.
        LoginSource.ONBOARDING -> "candidateLoginPage_OnboardingHardLoginWall"
        else -> "candidateLoginPage_SplashHardLoginWall"
    }
