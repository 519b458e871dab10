/*
 * Runs a two-step loading sequence for screening questions. preloadQuestions starts the preload
 * use case. On success, PreloadObserver starts the get-questions use case with the same serverId.
 * QuestionsAvailabilityObserver then turns that result into a LoadingState. Every state is set on
 * the main handler after LOADING_DELAY, so observers of state get LoadedState or ErrorState no
 * sooner than one second after the callback. Both use cases are disposed in onCleared.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.viewmodel

import androidx.lifecycle.ViewModel
import bf.CallResult
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.questionnaire.domain.interactor.GetScreeningQuestionsUseCase
import com.stepstone.questionnaire.domain.interactor.ScreeningQuestionsPreloadUseCase
import ez.ResultSingleObserver
import ff.exhaustive
import hf.SingleLiveEvent
import jl.ResultObserver
import ju.JobAttachment
import toothpick.InjectConstructor

@InjectConstructor
internal class ApplyLoadingViewModel(
    private val preloadScreeningQuestionsUseCase: ScreeningQuestionsPreloadUseCase,
    private val getScreeningQuestionsUseCase: GetScreeningQuestionsUseCase,
    private val androidObjectsFactory: SCAndroidObjectsFactory
) : ViewModel() {

    /**
     * Each write to this event happens inside a main-handler callback, which is why setValue is
     * used directly.
     */
    val state = SingleLiveEvent<LoadingState>()

    fun preloadQuestions(serverId: String) {
        preloadScreeningQuestionsUseCase.execute(PreloadObserver(serverId), ScreeningQuestionsPreloadUseCase.Params(serverId))
    }

    public override fun onCleared() {
        super.onCleared()
        preloadScreeningQuestionsUseCase.dispose()
        getScreeningQuestionsUseCase.dispose()
    }

    /**
     * Keeps the serverId given to preloadQuestions so the follow-up fetch uses the same value. A
     * preload failure skips the fetch and ends in ErrorState.
     */
    inner class PreloadObserver internal constructor(
        private val serverId: String
    ) : ResultSingleObserver<Boolean>() {

        private fun fetchScreeningQuestions(questionsPreloaded: Boolean) {
            getScreeningQuestionsUseCase.execute(QuestionsAvailabilityObserver(), GetScreeningQuestionsUseCase.Params(serverId))
        }

        override fun onSuccess(value: Boolean) {
            fetchScreeningQuestions(value)
        }

        override fun onError(e: Throwable) {
            // Report the error on the main handler after the loading delay
            androidObjectsFactory.mainHandler().postDelayed({
                state.setValue(LoadingState.ErrorState)
            }, LOADING_DELAY)
        }
    }

    inner class QuestionsAvailabilityObserver internal constructor() :
        ResultObserver<List<JobAttachment>>() {

        override fun onResult(callResult: CallResult<List<JobAttachment>>) {
            // Deliver the result on the main handler after the loading delay
            androidObjectsFactory.mainHandler().postDelayed({
                when (callResult) {
                    is CallResult.Success -> {
                        // Availability is simply whether the list is non-empty. An empty list
                        // gives LoadedState(false), and one or more attachments give
                        // LoadedState(true).
                        state.value = LoadingState.LoadedState(callResult.value().isNotEmpty())
                    }
                    is CallResult.Error -> {
                        state.value = LoadingState.ErrorState
                    }
                }.exhaustive()
            }, LOADING_DELAY)
        }

        override fun onError(e: Throwable) = Unit
    }

    sealed class LoadingState {

        class LoadedState(
            val questionsAvailable: Boolean
        ) : LoadingState()

        object ErrorState : LoadingState()
    }

    companion object {
        /**
         * Delay in milliseconds before every state update in this class, here 1000 ms.
         */
        private const val LOADING_DELAY = 1_000L
    }
}
