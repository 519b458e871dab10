/*
 * Maps the apply type details and the screening availability to one of three preparing states, set
 * once per call on the state event. updatePreparingState picks screening first. It then treats any
 * details that are not web details as native. Only SCWebApplyTypeDetails reaches WebApplyState.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.viewmodel

import androidx.lifecycle.ViewModel
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCNativeApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCWebApplyTypeDetails
import app.experiments.FeatureFlag
import app.livedata.SingleEventLiveData as SingleLiveEvent
import background.FeatureResolver as ApplyFormContext
import toothpick.InjectConstructor

@InjectConstructor
internal class ApplyPreparingStateViewModel(private val featureResolver: ApplyFormContext) : ViewModel() {

    val state = SingleLiveEvent<PreparingState>()

    /**
     * Order matters. The screening check runs first, so a native apply with the feature on and
     * availability true yields ScreeningRequiredState before the native branch can match.
     */
    fun updatePreparingState(applyTypeDetails: SCApplyTypeDetails, screeningQuestionsAvailable: Boolean?) {
        when {
            shouldShowScreeningQuestions(applyTypeDetails, screeningQuestionsAvailable) -> {
                state.value = PreparingState.ScreeningRequiredState
            }
            // Any type other than SCWebApplyTypeDetails lands here. For example, native details
            // with the SCREENING_QUESTIONS flag off, or with availability false or null, yield
            // NativeApplyState.
            applyTypeDetails !is SCWebApplyTypeDetails -> {
                state.value = PreparingState.NativeApplyState
            }
            else -> {
                state.value = PreparingState.WebApplyState
            }
        }
    }

    /**
     * A null availability is treated the same as unavailable questions.
     */
    private fun shouldShowScreeningQuestions(applyTypeDetails: SCApplyTypeDetails, screeningQuestionsAvailable: Boolean?): Boolean {
        // All three conditions must hold, so web details never qualify, even when questions are
        // available.
        return featureResolver.isEnabled(FeatureFlag.SCREENING_QUESTIONS) &&
            applyTypeDetails is SCNativeApplyTypeDetails &&
            screeningQuestionsAvailable == true
    }

    /**
     * Each state is a singleton object, so observers can match it with is or compare by identity.
     */
    sealed class PreparingState {

        object NativeApplyState : PreparingState()

        object WebApplyState : PreparingState()

        object ScreeningRequiredState : PreparingState()
    }
}
