/*
 * Presenter for the embedded apply view: it asks ApplyStatusChanger to mark a listing's apply as
 * finished and reports success or failure to the attached view. The view reference is nullable, so
 * a callback that arrives with no view attached is dropped. Any status held by the changer is
 * cleared on destroy before the base presenter tears down.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.presenter

import applycontract.ApplyEmbeddedPresenter
import applycontract.ApplyEmbeddedView
import applytracking.ApplyEventTrackingRepository
import app.model.ListingModel
import mvp.BasePresenter
import toothpick.InjectConstructor

@InjectConstructor
class ApplyEmbeddedPresenterImpl(
    private val applyStatusChanger: ApplyStatusChanger,
    private val applyEventTrackingRepository: ApplyEventTrackingRepository
) : BasePresenter<ApplyEmbeddedView>(), ApplyEmbeddedPresenter {

    override fun startApply(listingModel: ListingModel, isRecommended: Boolean) {
        val serverId = listingModel.serverId
        val applyStatus = listingModel.applyStatus
        applyStatusChanger.markFinished(
            serverId,
            applyStatus,
            { view?.showApplyStatus(it, null) },
            { view?.showApplyStatusError(null) }
        )
    }

    override fun trackApplyEvent() {
        applyEventTrackingRepository.trackApplyEvent()
    }

    override fun applyListing(
        listingModel: ListingModel,
        wasFullyContentVisible: Boolean,
        jobAdTypeSubheading: String?
    ) {
        // Does nothing when the listing has no apply status. On success the view gets the original
        // status, not the callback's value, together with the subheading.
        listingModel.applyStatus?.let { applyStatus ->
            val serverId = listingModel.serverId
            applyStatusChanger.markFinished(
                serverId,
                applyStatus,
                { view?.showEmbeddedApplyStatus(applyStatus, jobAdTypeSubheading) },
                { view?.showApplyStatusError(jobAdTypeSubheading) }
            )
        }
    }

    override fun onDestroy() {
        applyStatusChanger.clearStatus()
        super.onDestroy()
    }
}
