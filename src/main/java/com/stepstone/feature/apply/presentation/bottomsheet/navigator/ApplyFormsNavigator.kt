/*
 * Drives the apply bottom sheet's navigation graph, where each public method fires one navigation
 * action or graph switch on the NavController found under applyNavHostFragment. The controller is
 * looked up on first use and then cached, so the activity's layout must already hold that nav host
 * when any method is first called. Most moves attach shared-element extras that pair the bottom
 * sheet view and the apply button layout with their transition names, so both views animate across
 * destinations. navigateToPreparingAndClose and navigateToApply carry no extras.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.navigator

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigatorExtras
import applyfeature.R
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import toothpick.InjectConstructor

@InjectConstructor
class ApplyFormsNavigator(
    private val activity: SCActivity
) {

    /**
     * Lazy so the lookup waits until the view hierarchy exists; Navigation.findNavController
     * throws IllegalStateException if no controller is attached to that view.
     */
    private val navControllerLazy =
        lazy { Navigation.findNavController(activity, R.id.applyNavHostFragment) }

    private val navController: NavController
        get() = navControllerLazy.value

    fun navigateToPreparingAndClose() {
        // Passes closeWhenSwipingDown = true as the destination's argument bundle, with no
        // shared-element extras on this move.
        val args = bundleOf(
            Pair("closeWhenSwipingDown", true)
        )
        navController.navigate(
            R.id.toPreparingStateAndClose,
            args
        )
    }

    fun navigateErrorToLoading() {
        val transitionSetBackToNormalState = getTransitionSetForTurningToNormalState()
        navController.navigate(
            R.id.errorToLoadingTransition,
            bundleOf(),
            null,
            transitionSetBackToNormalState
        )
    }

    fun navigateNativeToAtsi(url: String, jobApplicationId: String?) {
        val transitionSetBackToNormalState = getTransitionSetForTurningToNormalState()
        navController.navigate(
            R.id.nativeToATSiTransition,
            bundleOf(
                "redirectUrl" to url,
                "jobApplicationId" to jobApplicationId
            ), null, transitionSetBackToNormalState
        )
    }

    fun navigateNativeToQuestions(questions: List<QuestionModel>) {
        val bottomSheet = activity.findViewById<View>(R.id.applyBottomSheetView)
        // Builds the same view-to-name pairs as getTransitionSetForTurningToNormalState, but keeps
        // the bottom sheet reference so its height can be sent along.
        val transitionSetBackToNormalState = FragmentNavigatorExtras(
            bottomSheet to activity.getString(baseui.R.string.sc_transition_bottom_sheet),
            activity.findViewById<View>(R.id.applyButtonLayout) to activity.getString(baseui.R.string.sc_transition_bottom_sheet_button)
        )

        // The height is the sheet's pixel height at call time, so it is 0 if the sheet has not
        // been laid out yet.
        navController.navigate(
            R.id.nativeToQuestionsTransition,
            bundleOf(
                "questions" to questions.toTypedArray(),
                "bottomsheetheight" to bottomSheet.height
            ), null, transitionSetBackToNormalState
        )
    }

    fun navigateToApply(screeningQuestionsAvailable: Boolean?) {
        // Replaces the whole graph rather than navigating, which resets the back stack to the
        // graph's start destination; a null flag is passed as false.
        navController.setGraph(
            R.navigation.navigation_apply,
            bundleOf(
                "screeningQuestionsAvailable" to (screeningQuestionsAvailable == true)
            )
        )
    }

    fun navigateToEmbedded() {
        val transitionSetBackToNormalState = getTransitionSetForTurningToNormalState()
        navController.navigate(
            R.id.preparingToEmbeddedTransition,
            bundleOf(),
            null,
            transitionSetBackToNormalState
        )
    }

    fun navigateLoadingToError() {
        val transitionSetBackToNormalState = getTransitionSetForTurningToNormalState()
        navController.navigate(
            R.id.loadingToErrorTransition,
            bundleOf(),
            null,
            transitionSetBackToNormalState
        )
    }

    fun navigatePreparingToLoading() {
        val transitionSetBackToNormalState = getTransitionSetForTurningToNormalState()
        navController.navigate(
            R.id.preparingToLoadingTransition,
            bundleOf(),
            null,
            transitionSetBackToNormalState
        )
    }

    /**
     * Looks both views up on every call, so the extras always point at the views currently in the
     * layout.
     */
    private fun getTransitionSetForTurningToNormalState() = FragmentNavigatorExtras(
        activity.findViewById<View>(R.id.applyBottomSheetView) to activity.getString(baseui.R.string.sc_transition_bottom_sheet),
        activity.findViewById<View>(R.id.applyButtonLayout) to activity.getString(baseui.R.string.sc_transition_bottom_sheet_button)
    )

    /**
     * Navigates to any action or destination id the caller picks, with the shared-element extras,
     * passing the flag under the same key that navigateToApply uses as a graph argument.
     */
    fun navigateWithTransition(args: Boolean, currentNavigationId: Int) {
        val transitionSetBackToNormalState = getTransitionSetForTurningToNormalState()
        navController.navigate(
            currentNavigationId,
            bundleOf("screeningQuestionsAvailable" to args),
            null,
            transitionSetBackToNormalState
        )
    }
}
