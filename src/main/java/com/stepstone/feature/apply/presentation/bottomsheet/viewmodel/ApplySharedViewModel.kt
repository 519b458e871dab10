/*
 * Holds values shared across the apply flow: the apply type details, the listing taken from them
 * and the job application. It also exposes a SharedState event for the status-removal step.
 * removeListingApplyStatus runs the removal use case, and RemoveStatusObserver posts Done whether
 * the removal completes or fails. resetState posts Idle so the event can be reused.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.viewmodel

import androidx.lifecycle.ViewModel
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.feature.apply.domain.interactor.SCRemoveListingApplyStatusUseCase
import ez.ResultCompletableObserver
import ff.orElseThrow
import hf.SingleLiveEvent
import app.model.ListingModel
import qp.JobApplication
import toothpick.InjectConstructor

@InjectConstructor
internal class ApplySharedViewModel(
    private val removeListingApplyStatusUseCase: SCRemoveListingApplyStatusUseCase
) : ViewModel() {

    /**
     * Stays null until setApplyTypeDetails runs. getApplyTypeDetails, listingModel and
     * removeListingApplyStatus all read it through orElseThrow, so they need that call first.
     */
    private var applyTypeDetails: SCApplyTypeDetails? = null

    val listingModel: ListingModel
        get() = getApplyTypeDetails().listingModel()

    /**
     * Being lateinit, reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var jobApplicationViewModel: JobApplication

    val state = SingleLiveEvent<SharedState>()

    fun getApplyTypeDetails(): SCApplyTypeDetails {
        return applyTypeDetails.orElseThrow()
    }

    fun setApplyTypeDetails(applyTypeDetails: SCApplyTypeDetails) {
        this.applyTypeDetails = applyTypeDetails
    }

    fun removeListingApplyStatus() {
        removeListingApplyStatusUseCase.execute(RemoveStatusObserver(), SCRemoveListingApplyStatusUseCase.Params(listingModel))
    }

    /**
     * postValue lets this be called from any thread; the value is delivered on the main thread.
     */
    fun resetState() {
        state.postValue(SharedState.Idle)
    }

    override fun onCleared() {
        removeListingApplyStatusUseCase.dispose()
        super.onCleared()
    }

    inner class RemoveStatusObserver : ResultCompletableObserver() {

        override fun onComplete() {
            state.postValue(SharedState.Done)
        }

        override fun onError(e: Throwable) {
            t40.a_2.a.f(e, "Removing listing applications status failed")
            // continue even if removing the status failed
            state.postValue(SharedState.Done)
        }
    }

    sealed class SharedState {
        object Idle : SharedState()
        object Done : SharedState()
    }
}
