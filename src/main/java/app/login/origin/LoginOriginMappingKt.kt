/*
 * Maps a login flow entry point to the LoginSource that records where the login started. Email,
 * user-model and social-button entry points from the same screen share one source.
 */
package app.login.origin

import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint.LoginWithEmail
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint.LoginWithSocialButtons
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint.LoginWithUserModel
import login.LoginSource

/**
 * Matching is by type with is, so the order of branches does not matter, because no type appears
 * twice. Save-job and show-salary entry points count as APPLY, except SaveJobFromSuggested, which
 * goes to SUGGESTED, and SaveJobFromViewedJobsList, which goes to MY_JOBS. Any entry point not
 * listed, including new subtypes, falls through to UNDEFINED rather than failing to compile.
 */
fun SCLoginFlowEntryPoint.toLoginOrigin(): LoginSource = when (this) {
    is LoginWithSocialButtons.HardLoginWall,
        -> LoginSource.HARD_LOGIN_WALL

    is LoginWithUserModel.OnBoardingSocialLogin,
    is LoginWithUserModel.OnBoardingStepsRegistration,
    is LoginWithSocialButtons.LoginFromOnboardingValueProposition,
    is LoginWithEmail.OnBoardingWelcome,
        -> LoginSource.ONBOARDING

    is LoginWithSocialButtons.LoginWallInsideApplyBottomSheet,
    is LoginWithSocialButtons.LoginWallFromHarmonisedJobAd,
    is LoginWithSocialButtons.ShowSalaryFromListing,
    is LoginWithSocialButtons.ShowSalaryFromResultList,
    is LoginWithSocialButtons.ApplyBottomSheet,
    is LoginWithSocialButtons.LoginFromResultList,
    is LoginWithSocialButtons.ResultsListFromAlerts,
    is LoginWithSocialButtons.SaveJobFromResultList,
    is LoginWithSocialButtons.SaveJobFromListing,
    is LoginWithSocialButtons.SaveJobFromListingRecommendation,
        -> LoginSource.APPLY

    is LoginWithUserModel.ProfileNotAuthorized,
    is LoginWithEmail.ProfileNotAuthorized,
        -> LoginSource.PROFILE

    is LoginWithEmail.SuggestedTab,
    is LoginWithUserModel.SuggestedTab,
    is LoginWithSocialButtons.SaveJobFromSuggested,
        -> LoginSource.SUGGESTED

    is LoginWithEmail.SavedJobs,
    is LoginWithUserModel.SavedJobs,
    is LoginWithSocialButtons.SavedJobs,
    is LoginWithSocialButtons.SaveJobFromViewedJobsList,
        -> LoginSource.MY_JOBS

    else -> LoginSource.UNDEFINED
}
