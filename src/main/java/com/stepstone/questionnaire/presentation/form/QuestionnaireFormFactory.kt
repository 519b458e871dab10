/*
 * Builds the form fragment and puts the questions into its arguments under the "questions" key.
 * The fragment reads them back from that same key.
 */
package com.stepstone.questionnaire.presentation.form

import android.os.Bundle
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import formscreen.ConcreteQuestionnaireFormFragment
import javax.inject.Singleton

@Singleton
class QuestionnaireFormFactory {

    fun create(questions: List<QuestionModel>): ConcreteQuestionnaireFormFragment =
        ConcreteQuestionnaireFormFragment().apply {
            arguments = Bundle().apply {
                // The questions go in as a Parcelable array, so the argument Bundle can be saved
                // and restored with the fragment.
                putParcelableArray("questions", questions.toTypedArray())
            }
        }
}
