/*
 * Converts single question API objects into the domain field models for each question variant, and
 * answer objects into the matching request objects. Answer lists are turned into id/value items,
 * or into dropdown items that carry their own nested sub-answers. The open-question and
 * autosuggest mappers expect their detail field to be set; QuestionnaireFieldCollectionMapper only
 * calls them after checking those fields, or, for open questions, after confirming openQuestion is
 * non-null.
 */
package com.stepstone.questionnaire.data.mapper

import answer.AnswerWithBoolean
import answer.AnswerWithId
import answer.AnswerWithText
import answerrequest.BooleanAnswerRequest
import answerrequest.IdAnswerRequest
import answerrequest.TextAnswerRequest
import com.stepstone.questionnaire.domain.model.form.FieldTypeAutosuggestModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeDropdownModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeOpenQuestionModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceModel
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceWithDropdownModel
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeSingleChoiceWithDropdownModel
import javax.inject.Singleton
import questionapi.DropdownAnswerApi
import questionapi.GenericAnswerApi
import questionapi.QuestionApi

@Singleton
internal class QuestionnaireFieldMapper {

    /**
     * A null dropdownAnswers gives an empty answerList, not an error.
     */
    fun mapDropdown(question: QuestionApi) = FieldTypeDropdownModel(
        id = question.id,
        question = question.text,
        questionTypeApi = question.questionType,
        defaultAnswerId = question.defaultAnswerId,
        answerList = question.dropdownAnswers?.toItemIdValues() ?: emptyList()
    )

    /**
     * Throws NullPointerException if openQuestion is null, so callers must check it first.
     */
    fun mapOpenQuestion(question: QuestionApi) = FieldTypeOpenQuestionModel(
        id = question.id,
        question = question.text,
        questionTypeApi = question.questionType,
        maxAnswerLength = question.openQuestion!!.maxAnswerLength
    )

    /**
     * Unlike the dropdown, open and autosuggest models, this model and the
     * single-choice-with-dropdown one get no questionTypeApi.
     */
    fun mapSingleChoice(question: QuestionApi) = FieldTypeSingleChoiceModel(
        id = question.id,
        question = question.text,
        defaultAnswerId = question.defaultAnswerId,
        answerList = question.singleChoiceAnswers?.toItemIdValues() ?: emptyList()
    )

    fun mapSingleChoiceWithDropdown(question: QuestionApi) = FieldTypeSingleChoiceWithDropdownModel(
        id = question.id,
        question = question.text,
        defaultAnswerId = question.defaultAnswerId,
        answerList = question.singleChoiceWithDropdownAnswers?.toDropdownItems() ?: emptyList()
    )

    /**
     * Both limits come from autosuggest, which must be non-null or this throws.
     */
    fun mapAutosuggest(question: QuestionApi) = FieldTypeAutosuggestModel(
        id = question.id,
        question = question.text,
        questionTypeApi = question.questionType,
        maxAnswers = question.autosuggest!!.maxAnswers,
        maxAnswerLength = question.autosuggest!!.maxAnswerLength
    )

    fun mapAnswerWithBoolean(answerWithBoolean: AnswerWithBoolean) =
        BooleanAnswerRequest(
            questionId = answerWithBoolean.questionId,
            answer = answerWithBoolean.answer
        )

    /**
     * A missing answerId is sent as id 0. The answer text goes into the request's question field.
     */
    fun mapAnswerWithId(answerWithId: AnswerWithId) =
        IdAnswerRequest(
            questionId = answerWithId.questionId,
            id = answerWithId.answerId ?: 0,
            question = answerWithId.answer
        )

    fun mapAnswerWithText(answerWithText: AnswerWithText) =
        TextAnswerRequest(
            questionId = answerWithText.questionId,
            answer = answerWithText.answer
        )

    private fun List<GenericAnswerApi>.toItemIdValues() = map { it.toItemIdValue() }

    /**
     * The receiver is nullable, so null yields an empty list here. The `?: emptyList()` in
     * mapSingleChoiceWithDropdown therefore never applies.
     */
    private fun List<DropdownAnswerApi>?.toDropdownItems() = this?.map { it.toDropdownItem() } ?: emptyList()

    private fun GenericAnswerApi.toItemIdValue() = ItemTypeIdValueModel(
        id = this.id,
        value = this.value
    )

    /**
     * Sub-answers are mapped one level deep into id/value pairs, in their original order.
     */
    private fun DropdownAnswerApi.toDropdownItem() = ItemTypeSingleChoiceWithDropdownModel(
        id = this.id,
        answer = this.answer,
        defaultAnswerId = this.defaultAnswerId,
        additionalPropertyKey = this.additionalPropertyKey,
        subAnswers = subAnswers.toSubItemIdValues()
    )

    private fun List<DropdownAnswerApi.SubAnswerApi>.toSubItemIdValues() = map { it.toSubItemIdValue() }

    private fun DropdownAnswerApi.SubAnswerApi.toSubItemIdValue() = ItemTypeSingleChoiceWithDropdownModel.SubItemTypeIdValueModel(
        id = id,
        value = value
    )

}
