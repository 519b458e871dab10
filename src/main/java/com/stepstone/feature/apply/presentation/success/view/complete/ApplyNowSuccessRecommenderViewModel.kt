/*
 * Holds the state of the recommender shown after a successful apply. setup stores the source
 * listing and the server recommendations, registers them with the saved-job delegate, subscribes
 * to apply-status updates and publishes an Enabled view state with the title and sanitized
 * location. Each apply-status response, and each listing change reported by the delegate, reloads
 * persisted info for the stored recommendations into offers. If that reload fails, offers gets an
 * empty list. publishApplyState turns the current Enabled state into an ApplyOfferState event.
 * setup must run before anything that reads serverRecommendations or sourceListingId, since both
 * are lateinit.
 */
package com.stepstone.feature.apply.presentation.success.view.complete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase
import com.stepstone.base.domain.model.ApplyOfferState
import com.stepstone.base.presentation.SavedJobFromListDelegate
import com.stepstone.base.util.analytics.command.event.AnalyticsEvent
import singleobserver.SingleObserverBase
import listposition.ListPositions
import liveevent.SingleLiveEvent
import observer.ObserverBase
import app.model.ApplyStatusModel
import listing.ListingDetailsModel
import listing.ListingItemModel
import app.model.ListingModel
import tracking.SearchAndListingTrackingInfo
import trackingsource.TrackingSource
import app.repository.ConfigRepository
import app.repository.EventTrackingRepository
import logging.Logger
import toothpick.InjectConstructor
import tracker.Tracker
import response.ResponseWrapper

/**
 * SavedJobFromListDelegate members not overridden here go straight to the injected delegate, and
 * the class is also that delegate's SavingOfferEventsListener, so the delegate's listing changes
 * come back into onListingChanged.
 */
@InjectConstructor
class ApplyNowSuccessRecommenderViewModel(
    private val getPersistedInfoForOffersUseCase: SCGetPersistedInfoForOffersUseCase,
    private val getUpdatedApplyStatusUseCase: SCGetUpdatedApplyStatusUseCase,
    private val eventTrackingRepository: EventTrackingRepository,
    private val savedJobFromListFunctionalityDelegate: SavedJobFromListDelegate,
    private val configRepository: ConfigRepository
) :
    SavedJobFromListDelegate by savedJobFromListFunctionalityDelegate,
    SavedJobFromListDelegate.SavingOfferEventsListener, ViewModel() {

    private val offersLiveData = MutableLiveData<List<ListingItemModel>>()
    /**
     * Exposed only through the read-only applyStatus returned by getApplyStatus, and written only
     * by publishApplyState.
     */
    private val applyStatusEvent = SingleLiveEvent<ApplyOfferState>()
    private val applyStatus: LiveData<ApplyOfferState> = applyStatusEvent
    private val stateData = MutableLiveData<ViewState>()
    private val state: LiveData<ViewState> = stateData

    /**
     * Assigned in setup. trackApplyConfirmationScreen throws UninitializedPropertyAccessException
     * if it is called before setup.
     */
    private lateinit var sourceListingId: String
    private var sourceListingPosition: Int = 0
    /**
     * Indexed directly by position in getRecommendation and trackRecommendationClick, so a
     * position outside 0 until size throws.
     */
    internal lateinit var serverRecommendations: List<ListingItemModel>

    val offers: LiveData<List<ListingItemModel>> by lazy {
        offersLiveData
    }

    // A list of several comma-separated locations is replaced with an empty string
    private fun sanitizeLocations(commaSeparatedLocations: String): String {
        // For example, "Berlin" is returned unchanged and "Berlin, Hamburg" becomes "".
        // "Berlin,Hamburg" counts as a single location, because only comma followed by a space is
        // checked.
        return if (isSingleLocation(commaSeparatedLocations)) {
            commaSeparatedLocations
        } else {
            ""
        }
    }

    private fun isSingleLocation(commaSeparatedLocations: String) =
        !commaSeparatedLocations.contains(", ")

    override fun onListingChanged(listingModel: ListingModel) {
        // Reloads persisted info for the stored server recommendations rather than using the
        // changed listingModel itself.
        refreshRecommendations()
    }

    override fun onOfferPositionChanged(position: Int) {}

    fun publishApplyState() {
        // The safe cast means nothing is emitted while the state is Disabled or not yet set.
        val value = (stateData.value as? ViewState.Enabled)
        value?.let {
            val event = ApplyOfferState(
                details = ListingDetailsModel(
                    title = it.listingTitle
                ),
                location = it.listingLocation,
                configuration = configRepository.getConfiguration()
            )
            applyStatusEvent.value = event
        }
    }

    fun getState(): LiveData<ViewState> {
        return state
    }

    fun getApplyStatus(): LiveData<ApplyOfferState> {
        return applyStatus
    }

    override fun setSavingOfferEventsListener(
        savingOfferEventsListener: SavedJobFromListDelegate.SavingOfferEventsListener,
        trackingSource: TrackingSource, offerIds: List<String>?
    ) {
        savedJobFromListFunctionalityDelegate.setSavingOfferEventsListener(savingOfferEventsListener, trackingSource, offerIds)
    }

    fun getRecommendation(position: Int): ListingItemModel {
        return serverRecommendations[position]
    }

    fun setup(
        listingTitle: String?,
        listingLocation: String?,
        sourceListingId: String,
        sourceListingPosition: Int,
        recommendations: ArrayList<ListingItemModel>
    ) {
        this.sourceListingId = sourceListingId
        this.sourceListingPosition = sourceListingPosition
        serverRecommendations = recommendations

        // Registers this view model as the listener, with the ids of every recommendation, so the
        // delegate can report listing changes back through onListingChanged.
        savedJobFromListFunctionalityDelegate.setSavingOfferEventsListener(
            this,
            TrackingSource.Origin.DEFAULT,
            serverRecommendations.map { recommendation -> recommendation.id })
        // The observer refreshes recommendations on every response, so offers is first filled by
        // this call rather than directly by setup.
        getUpdatedApplyStatusUseCase.invoke(ApplyStatusObserver())
        // A null title or location becomes an empty string before the location is sanitized.
        stateData.value = ViewState.Enabled(
            listingTitle.orEmpty(),
            sanitizeLocations(listingLocation.orEmpty())
        )
    }

    fun showDisabledState() {
        stateData.value = ViewState.Disabled
    }

    fun trackRecommendationClick(position: Int) {
        val listingModel = serverRecommendations[position]
        eventTrackingRepository.trackRecommendationClick(
            listingModel.id,
            ListPositions.toTrackingPosition(position)
        )
    }

    override fun onRecommendationShown(
        offer: ListingItemModel,
        position: Int,
        categoryRecommendationSource: Int
    ) {
    }

    override fun refreshSavedJobs() {
        savedJobFromListFunctionalityDelegate.refreshSavedJobs()
    }

    override fun saveRecommendation(
        offer: ListingItemModel?,
        position: Int,
        offerIds: List<String>?,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        source: TrackingSource?,
        globalTrackingExcludedTrackers: MutableSet<out Tracker>
    ) {
        // The incoming searchAndListingTrackingInfo is replaced by the confirmation-page info for
        // this position, and offerIds and source are not passed on.
        savedJobFromListFunctionalityDelegate.saveRecommendation(
            offer,
            position,
            searchAndListingTrackingInfo = createConfirmationTrackingParams(position),
            globalTrackingExcludedTrackers = globalTrackingExcludedTrackers
        )
    }

    fun createConfirmationTrackingParams(position: Int): SearchAndListingTrackingInfo {
        return SearchAndListingTrackingInfo(
            "apply-confirmation-page_recommender",
            "Confirmation",
            ListPositions.toTrackingPosition(position)
        )
    }

    fun trackApplyConfirmationScreen() {
        // Every recommendation id must be a numeric string, because toInt throws
        // NumberFormatException otherwise.
        val recommendationIds =
            serverRecommendations.map { listingItemModel -> listingItemModel.id.toInt() }
                .toTypedArray()
        eventTrackingRepository.trackRecommendationsShown(
            listingId = sourceListingId,
            listingPosition = sourceListingPosition,
            recommendedIds = recommendationIds,
            screen = AnalyticsEvent.AnalyticsScreen.APPLY_CONFIRMATION_SCREEN
        )
    }

    fun refreshRecommendations() {
        // The result arrives asynchronously in PersistedInfoObserver, which writes it to offers.
        getPersistedInfoForOffersUseCase.execute(
            PersistedInfoObserver(),
            serverRecommendations
        )
    }

    sealed interface ViewState {
        object Disabled : ViewState
        data class Enabled(val listingTitle: String, val listingLocation: String) : ViewState
    }

    inner class ApplyStatusObserver : ObserverBase<ResponseWrapper<ApplyStatusModel?>>() {
        public override fun onResponse(applyStatusModelResponse: ResponseWrapper<ApplyStatusModel?>) {
            // Only successful responses are logged, but recommendations are refreshed for every
            // response, failed ones included.
            if (applyStatusModelResponse.isSuccess()) {
                Logger.log("Apply status changed. Event: ${applyStatusModelResponse.getData()}. Refreshing recommendations.")
            }
            refreshRecommendations()
        }
    }

    private inner class PersistedInfoObserver : SingleObserverBase<List<ListingItemModel>>() {
        public override fun onSuccess(offers: List<ListingItemModel>) {
            // postValue allows this callback to run off the main thread. If several results are
            // posted before dispatch, only the last one reaches observers.
            offersLiveData.postValue(offers)
        }

        public override fun onError(e: Throwable) {
            Logger.logException(
                e,
                "Could not fetch persisted info!"
            )
            // After a failure, observers get an empty list instead of keeping the previous offers.
            offersLiveData.postValue(emptyList())
        }
    }
}
