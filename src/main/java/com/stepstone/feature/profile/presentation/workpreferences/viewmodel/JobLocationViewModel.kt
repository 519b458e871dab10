/*
 * Adapts the shared work-preferences logic in WorkPreferencesViewModel to job locations. The
 * location track, create and delete use cases are passed up to the superclass, and this class
 * supplies only the configuration and the screen-tracking call.
 */
package com.stepstone.feature.profile.presentation.workpreferences.viewmodel

import com.stepstone.feature.profile.domain.interactor.CreateJobLocationUseCase
import com.stepstone.feature.profile.domain.interactor.DeleteJobLocationUseCase
import com.stepstone.feature.profile.domain.interactor.TrackJobLocationUseCase
import com.stepstone.feature.profile.presentation.workpreferences.WorkPreferencesConfigurationFactory
import com.stepstone.feature.profile.utils.ChipModelFactory
import background.FeatureResolver
import profile.ProfileEventTracking
import profile.ProfileSectionNoticeRepository
import toothpick.InjectConstructor
import workpreferences.WorkPreferencesConfiguration

/**
 * The superclass takes the use cases in the order track, delete, create, which is not the order
 * they are declared here.
 */
@InjectConstructor
class JobLocationViewModel(
    featureResolver: FeatureResolver,
    chipFactory: ChipModelFactory,
    profileSectionNotice: ProfileSectionNoticeRepository,
    private val profileEventTracking: ProfileEventTracking,
    trackJobTitlesUseCase: TrackJobLocationUseCase,
    createJobTitleUseCase: CreateJobLocationUseCase,
    deleteJobTitleUseCase: DeleteJobLocationUseCase,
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
     * This getter has no backing field, so every read calls the factory again.
     */
    override val configuration: WorkPreferencesConfiguration
        get() = configurationFactory.createJobLocationConfiguration()

    override fun trackScreen() {
        profileEventTracking.trackJobLocationScreen()
    }
}
