/*
 * Returns the intent that AutoCompleteIntentFactory builds, so a questionnaire entry opens the
 * auto-complete screen, shared as one injected singleton.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import javax.inject.Singleton
import intentfactory.AutoCompleteIntentFactory
import intentfactory.QuestionnaireIntentFactory

@Singleton
internal class QuestionnaireIntentFactoryImpl @Inject constructor(private val autoCompleteIntentFactory: AutoCompleteIntentFactory) :
    QuestionnaireIntentFactory {
    override fun createIntent(
        context: Context,
        title: String,
        hint: String?,
        value: String
    ): Intent {
        // The arguments pass through unchanged; the hint may be null.
        return autoCompleteIntentFactory.createIntent(context, title, hint, value)
    }
}
