/*
 * Toothpick module that binds QuestionnairePresenterContract to QuestionnairePresenter, so
 * injection of the contract yields that presenter.
 */
package com.stepstone.feature.profile.di

import com.stepstone.feature.profile.presentation.questionnaire.presenter.QuestionnairePresenter
import contract.QuestionnairePresenterContract
import toothpick.config.Module

class SCProfileFeatureModule : Module() {

    init {
        bind(QuestionnairePresenterContract::class.java).to(QuestionnairePresenter::class.java)
    }
}
