/*
 * Adapts the shared work-preferences logic to job titles and supplies the title configuration and
 * screen tracking. Unlike the location variant, it can also start a synchronization of work
 * preferences when it is built.
 */
package com.stepstone.feature.profile.presentation.workpreferences.viewmodel

import com.stepstone.feature.profile.domain.interactor.CreateJobTitleUseCase
import com.stepstone.feature.profile.domain.interactor.DeleteJobTitleUseCase
import com.stepstone.feature.profile.domain.interactor.SynchronizeWorkPreferencesUseCase
import com.stepstone.feature.profile.domain.interactor.TrackJobTitlesUseCase
import com.stepstone.feature.profile.presentation.workpreferences.WorkPreferencesConfigurationFactory
import com.stepstone.feature.profile.utils.ChipModelFactory
import background.FeatureResolver
import profile.ProfileEventTracking
import profile.ProfileSectionNoticeRepository
import toothpick.InjectConstructor
import workpreferences.WorkPreferencesConfiguration

@InjectConstructor
class JobTitleViewModel(
    featureResolver: FeatureResolver,
    synchronizeWorkPreferencesUseCase: SynchronizeWorkPreferencesUseCase,
    chipFactory: ChipModelFactory,
    private val profileEventTracking: ProfileEventTracking,
    profileSectionNotice: ProfileSectionNoticeRepository,
    trackJobTitlesUseCase: TrackJobTitlesUseCase,
    createJobTitleUseCase: CreateJobTitleUseCase,
    deleteJobTitleUseCase: DeleteJobTitleUseCase,
    private val configurationFactory: WorkPreferencesConfigurationFactory
) : WorkPreferencesViewModel(
    featureResolver,
    chipFactory,
    profileSectionNotice,
    trackJobTitlesUseCase,
    deleteJobTitleUseCase,
    createJobTitleUseCase
) {
    /**
     * Kotlin runs the superclass initializer first, so this runs after WorkPreferencesViewModel is
     * set up. Synchronization starts once per instance and only when the feature resolver enables
     * it; otherwise nothing is started.
     */
    init {
        if (featureResolver.isSynchronizeEnabled) {
            synchronizeWorkPreferencesUseCase.execute()
        }
    }

    /**
     * This getter has no backing field, so each access asks the factory for the job-title
     * configuration.
     */
    override val configuration: WorkPreferencesConfiguration
        get() = configurationFactory.createJobTitleConfiguration()

    override fun trackScreen() {
        profileEventTracking.trackJobTitleScreen()
    }
}
