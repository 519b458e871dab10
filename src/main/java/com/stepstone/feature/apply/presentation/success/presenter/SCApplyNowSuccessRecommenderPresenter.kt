/*
 * Drives the recommendation list shown after a successful apply, and `setRecommendations` must be
 * called first. That call stores the source listing id, position and recommended listings, and
 * subscribes to saved-job changes and apply-status updates. Each emission from either stream, and
 * each direct `fetchPersistedInfo` call, re-reads persisted info for the stored listings and
 * pushes the result to the attached view. Clicks are tracked and passed to the view with an entry
 * point built from the position, and save toggling picks the save or unsave use case from the
 * listing's current flag. `clearSubscriptions` disposes every use case before calling
 * `archiveApplication`.
 */
package com.stepstone.feature.apply.presentation.success.presenter

import app.feature.apply.success.recommender.contract.ApplyNowSuccessRecommender
import app.feature.apply.success.recommender.contract.ApplyNowView
import com.stepstone.base.common.entrypoint.EntryPoint
import com.stepstone.base.core.common.util.PageNumberConverter
import app.model.ApplyStatusModel
import com.stepstone.base.data.model.JobListingModel
import com.stepstone.base.data.model.ListingSaveRequest
import com.stepstone.base.data.model.listing.save.SaveOfferSource
import app.repository.EventTrackingRepository
import com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase
import com.stepstone.base.domain.interactor.SCSaveOfferUseCase
import com.stepstone.base.domain.interactor.SCSavedJobFromListChangedListenerUseCase
import com.stepstone.base.domain.interactor.SCUnsaveOfferUseCase
import com.stepstone.base.mvp.BasePresenter
import com.stepstone.base.presentation.ArchiveApplicationDelegate
import com.stepstone.base.util.rx.SimpleCompletableObserver
import com.stepstone.base.util.rx.SimpleObserver
import io.reactivex.observers.DisposableSingleObserver

import javax.inject.Inject

/**
 * Through Kotlin class delegation, `archiveApplication` and the other `ArchiveApplicationDelegate`
 * members run on the injected `archiveApplicationFunctionalityDelegate`.
 */
class SCApplyNowSuccessRecommenderPresenter @Inject constructor(
    private val getPersistedInfoForOffersUseCase: SCGetPersistedInfoForOffersUseCase,
    private val unsaveOfferUseCase: SCUnsaveOfferUseCase,
    private val saveOfferUseCase: SCSaveOfferUseCase,
    private val savedJobFromListChangedListenerUseCase: SCSavedJobFromListChangedListenerUseCase,
    private val getUpdatedApplyStatusUseCase: SCGetUpdatedApplyStatusUseCase,
    private val eventTrackingRepository: EventTrackingRepository,
    private val archiveApplicationFunctionalityDelegate: ArchiveApplicationDelegate
) : BasePresenter<ApplyNowView>(), ApplyNowSuccessRecommender,
        ArchiveApplicationDelegate by archiveApplicationFunctionalityDelegate {

    /**
     * These are `lateinit` fields, so reading them before `setRecommendations` throws
     * `UninitializedPropertyAccessException`. That covers tracking, fetching and clicks.
     */
    private lateinit var sourceListingId: String
    private var sourcePosition: Int = 0
    lateinit var serverRecommendations: List<JobListingModel>

    override fun setRecommendations(
            sourceListingId: String,
            sourcePosition: Int,
            recommendations: ArrayList<JobListingModel>) {
        this.sourceListingId = sourceListingId
        this.sourcePosition = sourcePosition
        this.serverRecommendations = recommendations
        // Both streams end in `fetchPersistedInfo`, so a saved-job change or an apply-status
        // update refreshes the whole list shown in the view.
        savedJobFromListChangedListenerUseCase.observe(SavedJobChangedObserver(), this.serverRecommendations)
        getUpdatedApplyStatusUseCase.observe(ApplyStatusObserver())
    }

    override fun fetchPersistedInfo() {
        getPersistedInfoForOffersUseCase.fetch(PersistedInfoObserver(), serverRecommendations)
    }

    override fun logRecommendationsViewed() {
        // Each recommendation's id is converted with `toInt` so the tracking call gets an `Int`
        // array in list order.
        eventTrackingRepository.trackRecommendationsViewed(sourceListingId, sourcePosition, serverRecommendations.map { it.listingId().toInt() }.toTypedArray())
    }

    override fun clearSubscriptions() {
        super.clearSubscriptions()
        getPersistedInfoForOffersUseCase.dispose()
        unsaveOfferUseCase.dispose()
        saveOfferUseCase.dispose()
        savedJobFromListChangedListenerUseCase.dispose()
        getUpdatedApplyStatusUseCase.dispose()
        // The archive step runs only after every use case has been disposed.
        archiveApplication()
    }

    override fun onRecommendationClicked(position: Int, currentlySaved: Boolean) {
        // `position` indexes the stored list directly, so a position outside it throws
        // `IndexOutOfBoundsException`.
        val listing = serverRecommendations[position]
        // The same `PageNumberConverter.format(position)` value goes to both the click event and
        // the entry point built below.
        eventTrackingRepository.trackRecommendationClicked(listing.listingId(), PageNumberConverter.format(position))
        // If no view is attached, the safe call skips opening the recommendation, but the click
        // has already been tracked.
        attachedView()?.openRecommendation(listing, buildEntryPoint(position), currentlySaved)

    }

    override fun toggleSaved(listing: JobListingModel) {
        // Chooses unsave for a saved listing and save otherwise. The observers below only log
        // errors, so success has no handling here.
        if (listing.isSaved()) {
            unsaveOfferUseCase.execute(DeleteOfferObserver(), listing)
        } else {
            saveOfferUseCase.execute(SaveOfferObserver(),
                    ListingSaveRequest(listing, null, SaveOfferSource.RECOMMENDER))
        }
    }

    private fun buildEntryPoint(position: Int) =
            EntryPoint("apply-confirmation-page_recommender", "Confirmation", PageNumberConverter.format(position))

    /**
     * The emitted value is ignored, and any emission triggers a full refetch of persisted info.
     */
    private inner class SavedJobChangedObserver : SimpleObserver<Unit>() {
        override fun onNext(ignored: Unit) {
            fetchPersistedInfo()
        }
    }

    private inner class PersistedInfoObserver : DisposableSingleObserver<List<JobListingModel>>() {
        override fun onSuccess(listings: List<JobListingModel>) {
            attachedView()?.showRecommendations(listings)
        }

        /**
         * On failure the view is given an empty list instead of keeping the previous one.
         */
        override fun onError(e: Throwable) {
            k.a.a.a(e, "Could not fetch persisted info!")
            attachedView()?.showRecommendations(emptyList())
        }
    }

    inner class ApplyStatusObserver : SimpleObserver<g.f.a.a<ApplyStatusModel>>() {
        override fun onNext(applyStatusModel: g.f.a.a<ApplyStatusModel>) {
            // The log line is written only when `f()` is true, but the refetch below runs on every
            // emission.
            if (applyStatusModel.f()) {
                k.a.a.a("Apply status changed. Event: ${applyStatusModel.e()}. Refreshing recommendations.")
            }
            fetchPersistedInfo()
        }
    }

    /**
     * Only errors are overridden here, and a failed unsave is logged without telling the view.
     */
    private inner class DeleteOfferObserver : SimpleCompletableObserver() {
        override fun onError(e: Throwable) {
            k.a.a.a(e, "Could not delete an offer!")
        }
    }

    private inner class SaveOfferObserver : SimpleCompletableObserver() {
        override fun onError(e: Throwable) {
            k.a.a.a(e, "Could not save an offer!")
        }
    }
}
