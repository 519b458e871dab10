/*
 * Builds a Toothpick module that, on construction, binds two savedjobs callback types to the
 * skills use cases. These types are imported under the SkillsClearAllInteractor and
 * SkillsListAddLocalInteractor aliases, so injecting either callback yields the matching use case.
 */
package com.stepstone.installed.di

import com.stepstone.feature.skills.domain.interactor.SCSkillsClearAllUseCase
import com.stepstone.feature.skills.domain.interactor.SCSkillsListAddLocalUseCase

import toothpick.config.Module
import toothpick.ktp.binding.bind

import savedjobs.ActionCallback as SkillsClearAllInteractor
import savedjobs.JobAdsCallback as SkillsListAddLocalInteractor

class SCSkillsInterfaceModule : Module() {

    init {
        bindUseCases()
    }

    private fun bindUseCases() {
        bind<SkillsClearAllInteractor>().to<SCSkillsClearAllUseCase>()
        bind<SkillsListAddLocalInteractor>().to<SCSkillsListAddLocalUseCase>()
    }
}
