/*
 * Toothpick module that binds each questionnaire repository interface to its implementation class,
 * so injecting either interface gives the matching repository.
 */
package com.stepstone.questionnaire.di

import bv.ProfileQuestionnaireRepository
import bv.ScreeningQuestionsRepository
import com.stepstone.questionnaire.data.repository.ProfileQuestionnaireRepositoryImpl
import com.stepstone.questionnaire.data.repository.ScreeningQuestionsRepositoryImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

internal class QuestionnaireModule : Module() {

    init {
        bind<ProfileQuestionnaireRepository>().toClass<ProfileQuestionnaireRepositoryImpl>()
        bind<ScreeningQuestionsRepository>().toClass<ScreeningQuestionsRepositoryImpl>()
    }
}
