/*
 * Opens the questionnaire screen by having the injected intent factory build an intent from a
 * title, optional hint and value, then starting it from the injected activity.
 */
package com.stepstone.questionnaire.presentation.views.navigator

import android.app.Activity
import com.stepstone.base.util.dependencies.ActivityScope
import intentfactory.QuestionnaireIntentFactory
import javax.inject.Singleton
import toothpick.InjectConstructor

@ActivityScope
@Singleton
@InjectConstructor
class QuestionnaireNavigator(private val activity: Activity, private val questionnaireIntentFactory: QuestionnaireIntentFactory) {

    fun startQuestionnaire(title: String, hint: String?, value: String) {
        // The nullable hint is passed on unchanged, and the same activity serves as the intent's
        // context and its launcher.
        val intent = questionnaireIntentFactory.createIntent(activity, title, hint, value)
        activity.startActivity(intent)
    }
}
