/*
 * Registers Toothpick bindings so that code asking for the cover-letter edit presenter or the
 * page-view tracking, event tracking and generator repository interfaces receives the concrete
 * classes named here.
 */
package com.stepstone.feature.coverletter.di

import com.stepstone.feature.coverletter.data.repository.CoverLetterEventTrackingRepositoryImpl
import com.stepstone.feature.coverletter.data.repository.CoverLetterGeneratorRepositoryImpl
import com.stepstone.feature.coverletter.data.repository.CoverLetterPageViewTrackingRepositoryImpl
import com.stepstone.feature.coverletter.presentation.presenter.SCEditCoverLetterPresenter
import coverletter.CoverLetterEventTrackingRepository
import coverletter.CoverLetterGeneratorRepository
import coverletter.CoverLetterPageViewTrackingRepository
import editcoverletter.EditCoverLetterPresenter
import toothpick.config.Module
import toothpick.ktp.binding.bind

class CoverLetterFeatureModule : Module() {
    /**
     * The bindings are added while the module is being constructed, so they are in place as soon
     * as a scope installs this module. Each interface is bound to exactly one implementation
     * class.
     */
    init {
        bind<EditCoverLetterPresenter>().toClass<SCEditCoverLetterPresenter>()
        bind<CoverLetterPageViewTrackingRepository>().toClass<CoverLetterPageViewTrackingRepositoryImpl>()
        bind<CoverLetterEventTrackingRepository>().toClass<CoverLetterEventTrackingRepositoryImpl>()
        bind<CoverLetterGeneratorRepository>().toClass<CoverLetterGeneratorRepositoryImpl>()
    }
}
