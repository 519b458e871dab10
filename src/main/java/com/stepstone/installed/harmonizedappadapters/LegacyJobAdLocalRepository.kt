/*
 * Saves and unsaves job ads through one shared use case; the two methods differ only in the
 * isSaved flag and return whatever execute returns for the given id.
 */
package com.stepstone.installed.harmonizedappadapters

import com.stepstone.base.domain.interactor.ChangeSavedStatusForJobAdUseCase
import javax.inject.Inject
import javax.inject.Singleton
import jobad.LocalJobAdRepository
import savedjobs.ChangeSaveStatusParams

@Singleton
internal class LegacyJobAdLocalRepository @Inject constructor(
    private val changeSavedStatusForJobAdUseCase: ChangeSavedStatusForJobAdUseCase
) : LocalJobAdRepository {

    /**
     * isSaved = false requests removal, while saveJobAd below sends true.
     */
    override fun unsaveJobAd(
        jobAdId: String
    ) = changeSavedStatusForJobAdUseCase.execute(
        params = ChangeSaveStatusParams(isSaved = false, jobAdId = jobAdId)
    )

    override fun saveJobAd(
        jobAdId: String
    ) = changeSavedStatusForJobAdUseCase.execute(
        params = ChangeSaveStatusParams(isSaved = true, jobAdId = jobAdId)
    )
}
