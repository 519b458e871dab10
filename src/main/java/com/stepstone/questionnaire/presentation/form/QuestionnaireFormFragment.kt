/*
 * Turns the question models from the fragment arguments into a vertical list of field views and
 * later reads the answers back out of those views. When the view is created, each question is
 * matched on its concrete model type and sent to a factory method, and the resulting view is added
 * both to the layout container and to fieldViews. fieldViews is the state that the later calls
 * rely on. collectAnswers sorts each view's answer into a bucket by view type, and
 * showInvalidQuestions marks views whose questionId is listed. Both calls assume onViewCreated has
 * already run, because before that fieldViews is empty and container and scrollView are not yet
 * initialized.
 */
package com.stepstone.questionnaire.presentation.form

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.questionnaire.domain.model.form.FieldTypeAutosuggestModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeConsentModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeDropdownModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeNumberModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeOpenQuestionModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceWithDropdownModel
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import com.stepstone.questionnaire.presentation.views.CheckBoxButtonsFieldView
import com.stepstone.questionnaire.presentation.views.DropDownFieldView
import com.stepstone.questionnaire.presentation.views.NumberFieldView
import com.stepstone.questionnaire.presentation.views.ProfileAutoSuggestFieldView
import com.stepstone.questionnaire.presentation.views.RadioButtonFieldView
import com.stepstone.questionnaire.presentation.views.RadioButtonWithDropdownFieldView
import com.stepstone.questionnaire.presentation.views.TextFieldView
import com.stepstone.questionnaire.presentation.views.factory.QuestionnaireFieldViewFactory
import fieldview.QuestionFieldView
import formdata.QuestionnaireForm
import javax.inject.Inject
import resources.R

abstract class QuestionnaireFormFragment : SCFragment() {

    /**
     * Computed once per fragment instance on first access. Missing arguments give an empty form,
     * and any array element that is not a QuestionModel is dropped.
     */
    private val questions by lazy {
        arguments?.getParcelableArray("questions")?.filterIsInstance<QuestionModel>() ?: emptyList()
    }

    @Inject
    lateinit var questionnaireFieldViewFactory: QuestionnaireFieldViewFactory

    /**
     * Holds the views in question order, the same order in which they were added to the container.
     * It is the only source for collectAnswers and showInvalidQuestions.
     */
    private val fieldViews = mutableListOf<QuestionFieldView<*, *>>()
    lateinit var container: LinearLayout
    lateinit var scrollView: NestedScrollView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        container = view.findViewById(R.id.questionnaire_form_container)
        scrollView = view.findViewById(R.id.questionnaire_form_scroll_view)

        // The fragment instance can outlive its view, so onViewCreated may run again. Clearing
        // first stops views from an older layout from staying in the list and being collected
        // twice.
        fieldViews.clear()
        addQuestionViews()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_questionnaire_form

    private fun addQuestionViews() {
        // The list index is passed as the view id. With three questions, only index 2 gets
        // isLastQuestion set to true.
        questions.forEachIndexed { id, question ->
            val isLastQuestion = id == questions.size - 1
            // A model that matches none of these types gets no view, so it adds nothing to the
            // form and contributes no answer. Open-question and number fields are built without
            // the last-question flag.
            when (question) {
                is FieldTypeSingleChoiceModel -> addSingleChoiceField(question, id, isLastQuestion)
                is FieldTypeDropdownModel -> addDropdownField(question, id, isLastQuestion)
                is FieldTypeAutosuggestModel -> addAutosuggestField(question, id, isLastQuestion)
                is FieldTypeSingleChoiceWithDropdownModel -> addSingleChoiceWithDropdownField(
                    question, id, isLastQuestion
                )
                is FieldTypeConsentModel -> addConsentField(question, id, isLastQuestion)
                is FieldTypeOpenQuestionModel -> addOpenQuestionField(question, id)
                is FieldTypeNumberModel -> addNumberField(question, id)
            }
        }
    }

    private fun addSingleChoiceField(
        question: FieldTypeSingleChoiceModel,
        id: Int,
        isLastQuestion: Boolean
    ) {
        // Each add method follows the same steps. It creates the view, attaches it to the
        // container, records it for answer collection, and makes the scroll view visible, so the
        // scroll view becomes visible once the first field is added.
        questionnaireFieldViewFactory.createSingleChoiceView(requireContext(), question, id, isLastQuestion)
            .also { container.addView(it) }
            .also { fieldViews.add(it) }
            .also { showScrollView() }
    }

    private fun addDropdownField(
        question: FieldTypeDropdownModel,
        id: Int,
        isLastQuestion: Boolean
    ) {
        questionnaireFieldViewFactory.createDropdownView(requireContext(), question, id, isLastQuestion)
            .also { container.addView(it) }
            .also { fieldViews.add(it) }
            .also { showScrollView() }
    }

    private fun addAutosuggestField(
        question: FieldTypeAutosuggestModel,
        id: Int,
        isLastQuestion: Boolean
    ) {
        questionnaireFieldViewFactory.createAutosuggestView(requireContext(), question, id, isLastQuestion)
            .also { container.addView(it) }
            .also { fieldViews.add(it) }
            .also { showScrollView() }
    }

    private fun addSingleChoiceWithDropdownField(
        question: FieldTypeSingleChoiceWithDropdownModel,
        id: Int,
        isLastQuestion: Boolean
    ) {
        questionnaireFieldViewFactory.createSingleChoiceWithDropdownView(
            requireContext(),
            question,
            id,
            isLastQuestion
        ).also { container.addView(it) }
            .also { fieldViews.add(it) }
            .also { showScrollView() }
    }

    private fun addConsentField(
        question: FieldTypeConsentModel,
        id: Int,
        isLastQuestion: Boolean
    ) {
        questionnaireFieldViewFactory.createConsentView(requireContext(), question, id, isLastQuestion)
            .also { container.addView(it) }
            .also { fieldViews.add(it) }
            .also { showScrollView() }
    }

    private fun addOpenQuestionField(question: FieldTypeOpenQuestionModel, id: Int) {
        questionnaireFieldViewFactory.createTextView(requireContext(), question, id)
            .also { container.addView(it) }
            .also { fieldViews.add(it) }
            .also { showScrollView() }
    }

    private fun addNumberField(question: FieldTypeNumberModel, id: Int) {
        questionnaireFieldViewFactory.createNumberView(requireContext(), question, id)
            .also { container.addView(it) }
            .also { fieldViews.add(it) }
            .also { showScrollView() }
    }

    /**
     * Builds a new form on each call from the current state of every view. A view whose type
     * matches none of the branches adds no answer.
     */
    fun collectAnswers(): QuestionnaireForm {
        return QuestionnaireForm().apply {

            // Answers are appended in fieldViews order, so within each bucket they follow question
            // order.
            fieldViews.forEach { fieldView ->
                when (fieldView) {
                    is RadioButtonFieldView -> choiceAnswers.add(fieldView.answer)
                    is DropDownFieldView -> choiceAnswers.add(fieldView.answer)
                    is ProfileAutoSuggestFieldView -> textAnswers.add(fieldView.answer)
                    is RadioButtonWithDropdownFieldView -> choiceAnswers.add(fieldView.answer)
                    is TextFieldView -> textAnswers.add(fieldView.answer)
                    is NumberFieldView -> numberAnswers.add(fieldView.answer)
                    is CheckBoxButtonsFieldView -> consentAnswers.add(fieldView.answer)
                }
            }
        }
    }

    // Marks every invalid field and scrolls to the last one found
    fun showInvalidQuestions(invalidQuestionIds: List<String>) {
        // Overwritten on each match, so after the loop it holds the matching view that comes
        // latest in question order.
        var invalidView: View? = null
        fieldViews.forEach { questionView ->
            if (invalidQuestionIds.contains(questionView.questionId)) {
                // The cast holds because every entry in fieldViews was also passed to
                // container.addView.
                invalidView = questionView as View
                questionView.showValidationError()
            }
        }
        invalidView?.let { scrollToView(it) }
    }

    /**
     * Passes 0 and the view's top offset within the container to the scroll view.
     */
    private fun scrollToView(view: View) {
        scrollView.P(0, view.top)
    }

    protected fun showScrollView() {
        scrollView.visibility = View.VISIBLE
    }
}
