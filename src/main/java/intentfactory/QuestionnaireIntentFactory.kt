package intentfactory

import android.content.Context
import android.content.Intent

/**
 * Intent for the screen that edits one questionnaire answer: its title, hint and current value.
 */
interface QuestionnaireIntentFactory {
    fun createIntent(context: Context, title: String, hint: String?, value: String): Intent
}
