/*
 * Makes Toothpick inject SCSkillsLocalRepositoryImpl wherever the skills listing source is
 * requested.
 */
package com.stepstone.feature.skills.di

import com.stepstone.feature.skills.data.repository.SCSkillsLocalRepositoryImpl
import listing2.ListingSource as SkillsRepository
import toothpick.config.Module
import toothpick.ktp.binding.bind

class SCSkillsFeatureModule : Module() {
    init {
        configureBindings()
    }

    private fun configureBindings() {
        // SkillsRepository is only an import alias, so the real binding key is
        // listing2.ListingSource.
        bind<SkillsRepository>().toClass<SCSkillsLocalRepositoryImpl>()
    }
}
