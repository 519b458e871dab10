/*
 * Implements SavingSingleOfferFunctionalityDelegate. The save, unsave and updated-saved-job use
 * cases are supplied by javax.inject constructor injection and held as private properties.
 */
package com.stepstone.base.presentation

import com.stepstone.base.domain.interactor.SCGetUpdatedSavedJobUseCase
import com.stepstone.base.domain.interactor.SaveOfferUseCase
import com.stepstone.base.domain.interactor.UnsaveOfferUseCase
import javax.inject.Inject
import tk.SavingSingleOfferFunctionalityDelegate

class SavingSingleOfferFunctionalityDelegateImpl @Inject constructor(
    private val saveOfferUseCase: SaveOfferUseCase,
    private val unSaveOfferUseCase: UnsaveOfferUseCase,
    private val getUpdatedSavedJobUseCase: SCGetUpdatedSavedJobUseCase,
) : SavingSingleOfferFunctionalityDelegate
