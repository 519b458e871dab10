/*
 * Presenter for the apply bottom sheet: it tracks page views and clicks, asks use cases whether
 * the user has already applied to a listing, and marks an apply as pending through
 * ApplyStatusChanger. Results reach the view through the inner subscriber classes, which call
 * showAlreadyApplied only when the listing turns out to be applied. onDestroy disposes every use
 * case it runs and clears the changer's status.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.presenter

import applycontract.ApplyPresenter
import applycontract.ApplyView
import applytracking.ApplyEventTrackingRepository
import applytracking.ApplyPageViewTrackingRepository
import com.stepstone.base.domain.interactor.CheckIfAppliedJobsChangedUseCase
import com.stepstone.base.domain.interactor.SCGetUserInfoSyncUseCase
import com.stepstone.base.domain.interactor.ScheduleJobSkillsNotificationUseCase
import com.stepstone.base.domain.interactor.UserEventEmitListingAppliedUseCase
import com.stepstone.feature.apply.domain.interactor.GetAppliedStatusUseCase
import app.model.ApplyStatusModel
import app.model.ApplyType
import model.ListingItemModel
import app.model.ListingModel
import app.model.SCUserInfoModel
import mvp.BasePresenter
import observer.SingleSubscriber
import subscriber.ListSubscriber
import toothpick.InjectConstructor

@InjectConstructor
class ApplyPresenterImpl(
    private val applyStatusChanger: ApplyStatusChanger,
    private val applyPageViewTrackingRepository: ApplyPageViewTrackingRepository,
    private val applyEventTrackingRepository: ApplyEventTrackingRepository,
    private val getUserInfoSyncUseCase: SCGetUserInfoSyncUseCase,
    private val getAppliedStatusUseCase: GetAppliedStatusUseCase,
    private val appliedJobsChangedUseCase: CheckIfAppliedJobsChangedUseCase,
    private val emitEventAppliedUseCase: UserEventEmitListingAppliedUseCase,
    private val scheduleJobSkillsNotificationUseCase: ScheduleJobSkillsNotificationUseCase
) : BasePresenter<ApplyView>(), ApplyPresenter {

    /**
     * Guards trackListingView so the listing-view event is sent once per presenter instance, while
     * page-view events fire on every call.
     */
    private var trackedListing = false

    override fun refreshAppliedState() {
        // Any running applied-jobs check is stopped before the applied event is emitted.
        appliedJobsChangedUseCase.dispose()
        emitEventAppliedUseCase.execute()
    }

    override fun onDestroy() {
        applyStatusChanger.clearStatus()
        emitEventAppliedUseCase.dispose()
        getAppliedStatusUseCase.dispose()
        appliedJobsChangedUseCase.dispose()
        scheduleJobSkillsNotificationUseCase.dispose()
        super.onDestroy()
    }

    override fun fetchUserInfo(): SCUserInfoModel = getUserInfoSyncUseCase.execute()

    override fun trackListingView(listing: ListingModel, recommended: Int) {
        if (listing.applyType == ApplyType.NATIVE) {
            applyPageViewTrackingRepository.trackNativeApplyPageView(listing.id, listing.serverId)
        } else {
            applyPageViewTrackingRepository.trackApplyPageView()
        }
        if (!trackedListing) {
            applyEventTrackingRepository.trackListingView(listing, recommended)
            trackedListing = true
        }
        // External listings get one extra event on top of the generic page view. For example, an
        // EXTERNAL listing on its first call yields trackApplyPageView, trackListingView and
        // trackExternalApplyView.
        if (listing.applyType == ApplyType.EXTERNAL) {
            applyEventTrackingRepository.trackExternalApplyView(listing)
        }
    }

    override fun fetchListingStatus(listingServerId: String, listingType: ApplyStatusModel?) {
        // The status changer records the listing as pending and reports each change to the view;
        // the job skills notification is scheduled in the same call.
        applyStatusChanger.markPending(listingServerId, listingType, { view?.onApplyStatusChanged(it) })
        scheduleJobSkillsNotificationUseCase.execute {
            t40.a_2.a.a("scheduleJobSkillsNotificationUseCase execution complete")
        }
    }

    override fun loadAppliedStatus(listingServerId: String, applyType: ApplyType) {
        // Only these three apply types are looked up. For any other type, such as EXTERNAL, no
        // request runs and the view is not told anything.
        if (applyType == ApplyType.NATIVE ||
            applyType == ApplyType.INTERNAL ||
            applyType == ApplyType.ATSI
        ) {
            getAppliedStatusUseCase.execute(ApplyStatusSubscriber(), listingServerId)
        }
    }

    override fun checkFinishedApplication(serverId: String) {
        appliedJobsChangedUseCase.execute(FinishedListingSubscriber(serverId))
    }

    override fun trackApplyClick(listing: ListingModel) {
        applyEventTrackingRepository.trackApplyClick(listing)
    }

    inner class ApplyStatusSubscriber : SingleSubscriber<ApplyStatusModel>() {
        override fun onSuccess(applyStatusModel: ApplyStatusModel) {
            // A status that is not applied is ignored, so the view keeps its current state.
            if (applyStatusModel.isApplied) {
                view?.showAlreadyApplied(applyStatusModel)
            }
        }

        override fun onError(e: Throwable) {
            t40.a_2.a.e(e)
        }
    }

    inner class FinishedListingSubscriber(private val serverId: String) :
        ListSubscriber<List<ListingItemModel>>() {
        override fun onSuccess(models: List<ListingItemModel>) {
            // Picks the first item with the same server id whose status string is exactly
            // FINISHED. An item with the same id but status PENDING, or an empty list, shows
            // nothing.
            models
                .firstOrNull { it.serverId == serverId && it.applyStatus?.status == "FINISHED" }
                ?.applyStatus
                ?.let { view?.showAlreadyApplied(it) }
        }
    }
}
