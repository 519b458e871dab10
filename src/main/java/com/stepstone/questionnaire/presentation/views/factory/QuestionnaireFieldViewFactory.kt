/*
 * Builds each questionnaire field view from its model: it creates the view with the given id,
 * binds the model through `setModel`, and returns it. Five creators take a
 * `shouldRemoveBottomMargin` flag, and each runs its own type-specific step when that flag is
 * true. The number and text creators have no such flag and only bind the model. The factory holds
 * no state, so every call returns a new view.
 */
package com.stepstone.questionnaire.presentation.views.factory

import android.content.Context

import com.stepstone.questionnaire.domain.model.form.FieldTypeAutosuggestModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeConsentModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeDropdownModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeNumberModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeOpenQuestionModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceWithDropdownModel
import com.stepstone.questionnaire.presentation.views.CheckBoxButtonsFieldView
import com.stepstone.questionnaire.presentation.views.DropDownFieldView
import com.stepstone.questionnaire.presentation.views.NumberFieldView
import com.stepstone.questionnaire.presentation.views.ProfileAutoSuggestFieldView
import com.stepstone.questionnaire.presentation.views.RadioButtonFieldView
import com.stepstone.questionnaire.presentation.views.RadioButtonWithDropdownFieldView
import com.stepstone.questionnaire.presentation.views.TextFieldView

import javax.inject.Inject

/**
 * The empty injectable constructor lets the DI graph supply the factory without any dependencies.
 */
class QuestionnaireFieldViewFactory @Inject constructor() {

    fun createAutosuggestView(
        context: Context,
        model: FieldTypeAutosuggestModel,
        id: Int,
        shouldRemoveBottomMargin: Boolean,
    ): ProfileAutoSuggestFieldView =
        ProfileAutoSuggestFieldView(context, id).apply {
            setModel(model)
            // The margin step runs after `setModel`, so it acts on the already bound view.
            if (shouldRemoveBottomMargin) clearBottomMargin()
        }

    fun createConsentView(
        context: Context,
        model: FieldTypeConsentModel,
        id: Int,
        shouldRemoveBottomMargin: Boolean,
    ): CheckBoxButtonsFieldView =
        CheckBoxButtonsFieldView(context, id).apply {
            setModel(model)
            // For consent views the flag hides the bottom separator instead of changing a margin.
            if (shouldRemoveBottomMargin) {
                hideBottomSeparator()
            }
        }

    fun createDropdownView(
        context: Context,
        model: FieldTypeDropdownModel,
        id: Int,
        shouldRemoveBottomMargin: Boolean,
    ): DropDownFieldView =
        DropDownFieldView(context, id).apply {
            setModel(model)
            if (shouldRemoveBottomMargin) {
                removeBottomMargin()
            }
        }

    /**
     * Takes no margin flag; the view is used exactly as bound.
     */
    fun createNumberView(context: Context, model: FieldTypeNumberModel, id: Int): NumberFieldView =
        NumberFieldView(context, id).apply { setModel(model) }

    fun createSingleChoiceView(
        context: Context,
        model: FieldTypeSingleChoiceModel,
        id: Int,
        shouldRemoveBottomMargin: Boolean,
    ): RadioButtonFieldView =
        RadioButtonFieldView(context, id).apply {
            setModel(model)
            if (shouldRemoveBottomMargin) {
                hideBottomSeparator()
            }
        }

    fun createSingleChoiceWithDropdownView(
        context: Context,
        model: FieldTypeSingleChoiceWithDropdownModel,
        id: Int,
        shouldRemoveBottomMargin: Boolean,
    ): RadioButtonWithDropdownFieldView =
        RadioButtonWithDropdownFieldView(context, id).apply {
            setModel(model)
            if (shouldRemoveBottomMargin) {
                // For this type the flag calls `resetDropdown` rather than a margin or separator
                // method.
                resetDropdown()
            }
        }

    /**
     * The context passed here must be an Activity, because `TextFieldView` casts it during
     * construction.
     */
    fun createTextView(
        context: Context,
        model: FieldTypeOpenQuestionModel,
        id: Int,
    ): TextFieldView =
        TextFieldView(context, id).apply { setModel(model) }
}
