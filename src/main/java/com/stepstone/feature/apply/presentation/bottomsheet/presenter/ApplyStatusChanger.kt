/*
 * Writes a listing's apply status through the update use case without moving it backwards. Each
 * mark method builds a new ApplyStatusModel from the listing id, passes a copy to the use case and
 * gives the locally built instance to completeAction. clearStatus disposes the use case, and only
 * markFinished forwards failures to an error callback.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.presenter

import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.feature.apply.domain.interactor.UpdateListingApplyStatusUseCase
import app.model.ApplyStatusModel
import toothpick.InjectConstructor

@InjectConstructor
class ApplyStatusChanger(
    private val updateListingApplyStatusUseCase: UpdateListingApplyStatusUseCase,
    private val dateProvider: SCDateProvider
) {

    fun clearStatus() = updateListingApplyStatusUseCase.dispose()

    // A listing that is already finished is never updated again
    fun markFinished(listingServerId: String, model: ApplyStatusModel?, completeAction: (ApplyStatusModel) -> Unit, errorAction: () -> Unit) {
        // A null model also passes this check, so a listing with no recorded status is marked
        // finished with the current time as its date.
        if (model?.state != "FINISHED") {
            val updateApplyStatusUseCaseModel = ApplyStatusModel(
                listingServerId,
                dateProvider.currentTimeMillis().toString(),
                "FINISHED"
            )

            // completeAction receives the model built here, which holds the FINISHED state and the
            // timestamp just taken from dateProvider.
            updateListingApplyStatusUseCase.execute(updateApplyStatusUseCaseModel.copy(), { completeAction(updateApplyStatusUseCaseModel) }, { errorAction() })
        }
    }

    // Keeps the previous date; skipped when the listing is already pending or finished
    fun markPending(listingServerId: String, model: ApplyStatusModel?, completeAction: (ApplyStatusModel) -> Unit) {
        if (model?.state != "PENDING" && model?.state != "FINISHED") {
            // When model is null, dateApplied is null too, so a first pending status carries no
            // date.
            val updateApplyStatusUseCaseModel = ApplyStatusModel(
                listingServerId,
                model?.dateApplied,
                "PENDING"
            )
            // No error callback is passed here, so a failed pending update never reaches the
            // caller.
            updateListingApplyStatusUseCase.execute(updateApplyStatusUseCaseModel.copy(), { completeAction(updateApplyStatusUseCaseModel) })
        }
    }
}
