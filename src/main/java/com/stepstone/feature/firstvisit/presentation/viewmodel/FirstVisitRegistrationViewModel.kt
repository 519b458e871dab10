/*
 * Holds the first-visit registration dependencies and ties the lifetime of its two use cases to
 * this view model. It disposes both use cases when the view model is cleared.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel

import ai.LiveEvent
import androidx.lifecycle.ViewModel
import com.stepstone.base.domain.interactor.SCCreateFirstRecentSearchInDatabaseUseCase
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase
import app.repository.PreferencesRepository
import background.FeatureResolver
import toothpick.InjectConstructor

@InjectConstructor
class FirstVisitRegistrationViewModel
constructor(
    private val preferencesRepository: PreferencesRepository,
    private val createFirstRecentSearchUseCase: SCCreateFirstRecentSearchInDatabaseUseCase,
    private val featureResolver: FeatureResolver,
    private val sendMagicLinkUseCase: SCSendMagicLinkUseCase
) : ViewModel() {

    // @JvmSuppressWildcards keeps the type argument as plain Any in the JVM signature instead of a
    // wildcard.
    private val pendingEvents = LiveEvent<@JvmSuppressWildcards Any>()


    override fun onCleared() {
        super.onCleared()
        // Each use case gets its own dispose call, so neither outlives the view model.
        createFirstRecentSearchUseCase.dispose()
        sendMagicLinkUseCase.dispose()
    }

}
