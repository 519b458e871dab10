/*
 * Derives the app language from the stored country and saves it with the language-initialized flag
 * set. It then moves on to the recent-search notification cleanup state.
 */
package com.stepstone.base.common.initializer.state

import app.repository.PreferencesRepository
import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor
import com.stepstone.base.util.SCLocaleUtil
import javax.inject.Inject
import javax.inject.Provider

class SCSetDefaultLanguageState @Inject constructor(
        private val preferencesRepository: PreferencesRepository,
        private val localeUtil: SCLocaleUtil,
        private val clearRecentSearchNotificationTasksStateProvider: Provider<SCClearRecentSearchNotificationTasksState>
) : SCAbstractInitializerState() {

    override fun enter(applicationInitializer: SCApplicationInitializerExecutor) {
        super.enter(applicationInitializer)
        val currentCountry = preferencesRepository.getCountry()
        val language = localeUtil.getLanguageForCountry(currentCountry).code
        // Both preference writes happen before the transition, so they are done by the time the
        // next state is entered.
        preferencesRepository.setLanguageInitialized(true)
        preferencesRepository.setLanguage(language)
        stateContext.transitionTo(clearRecentSearchNotificationTasksStateProvider.get())
    }

}
