/*
 * Provides the profile-screen intent factory, injecting the questionnaire and profile-update
 * factories while declaring no members of its own.
 */
package com.stepstone.installed.presentation

import javax.inject.Inject
import intentfactory.ProfileUpdateIntentFactory
import intentfactory.QuestionnaireIntentFactory
import intentfactory.ScProfileScreenIntentFactory

internal class SCProfileScreenIntentFactoryImpl @Inject constructor(
    private val questionnaireIntentFactory: QuestionnaireIntentFactory,
    private val profileUpdateIntentFactory: ProfileUpdateIntentFactory,
) : ScProfileScreenIntentFactory
