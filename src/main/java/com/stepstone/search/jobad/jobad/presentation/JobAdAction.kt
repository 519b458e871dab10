package com.stepstone.search.jobad.jobad.presentation

import jobadmodel.JobAdState

/** The one-off action JobAdViewModel publishes in JobAdUiState.jobAdAction until the view clears it. */
sealed class JobAdAction {
    data class SaveJob(val state: JobAdState) : JobAdAction()
    data class UnsaveJob(val state: JobAdState) : JobAdAction()
    data class UpdateState(val state: JobAdState) : JobAdAction()
    data class OpenJobAd(val state: JobAdState) : JobAdAction()
    data class ApplyOpen(val state: JobAdState) : JobAdAction()
    data class ShareUrl(val url: String) : JobAdAction()
}
