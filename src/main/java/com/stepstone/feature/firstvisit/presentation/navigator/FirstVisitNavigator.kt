package com.stepstone.feature.firstvisit.presentation.navigator

import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.Navigator
import androidx.navigation.fragment.NavHostFragment
import app.firstvisit.resources.FirstVisitViewIds
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitStep
import intentfactory.HomeIntentFactory
import javax.inject.Inject

/**
 * Moves between the first-visit steps in the activity's nav host and leaves the flow for home.
 */
class FirstVisitNavigator @Inject constructor(
    private val activity: SCActivity,
    private val homeIntentFactory: HomeIntentFactory,
    private val setSearchSourceUseCase: SetSearchSourceUseCase,
) {

    private val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(FirstVisitViewIds.firstVisitNavHostFragment) as NavHostFragment).navController

    /** Opens the step after [step]; after the last step the flow is finished. */
    fun navigateTo(step: FirstVisitStep) = navigateToNext(step, null)

    fun navigateToNext(step: FirstVisitStep, extras: Navigator.Extras?) {
        val nextStepId = step.getNextStepId() ?: return close()
        navController.navigate(nextStepId, null, null, extras)
    }

    /** Opens the step after the one shown now. */
    fun navigateToNextStep() {
        val currentStep = STEPS.firstOrNull { it.fragmentId == navController.currentDestination?.id } ?: return close()
        navigateTo(currentStep)
    }

    /** Goes back to [step] when it is on the back stack. */
    fun returnToStep(step: FirstVisitStep) {
        navController.popBackStack(step.fragmentId, false)
    }

    /** The what step's "not sure" path: skills are picked instead of a job title. */
    fun skip() {
        navController.navigate(FirstVisitStep.SkillsStep.fragmentId)
    }

    /** Finishes the first visit and opens home. */
    fun close() = openHome()

    fun openUrl(url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun openHome() {
        setSearchSourceUseCase.setSearchSource("MobileAppRecentSearches")
        activity.startActivityAndFinish(homeIntentFactory.createBaseHomeIntent(activity))
    }

    private companion object {
        val STEPS = listOf(
            FirstVisitStep.IntroductionStep,
            FirstVisitStep.ObligatoryWhatStep,
            FirstVisitStep.SkillsStep,
            FirstVisitStep.WhereStep,
            FirstVisitStep.WhereSummaryStep,
            FirstVisitStep.JobAlertStep,
        )
    }
}
