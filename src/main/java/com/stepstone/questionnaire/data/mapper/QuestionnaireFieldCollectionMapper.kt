/*
 * Maps lists of question API objects to domain question models, and lists of answers to request
 * objects. Each element is passed to QuestionnaireFieldMapper. The question variant is chosen by
 * which answer-structure field of the question is non-null.
 */
package com.stepstone.questionnaire.data.mapper

import answer.AnswerWithBoolean
import answer.AnswerWithId
import answer.AnswerWithText
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import javax.inject.Inject
import javax.inject.Singleton
import questionapi.QuestionApi

@Singleton
internal class QuestionnaireFieldCollectionMapper @Inject constructor(
    private val fieldMapper: QuestionnaireFieldMapper
) {

    fun mapQuestions(questions: List<QuestionApi>) = questions.map { it.mapToQuestion() }
    /**
     * A null input list gives null, not an empty list; the same holds for the id and text
     * variants.
     */
    fun mapBooleanAnswers(answersWithBoolean: List<AnswerWithBoolean>?) = answersWithBoolean?.map { fieldMapper.mapAnswerWithBoolean(it) }
    fun mapIdAnswers(answersWithId: List<AnswerWithId>?) = answersWithId?.map { fieldMapper.mapAnswerWithId(it) }
    fun mapTextAnswers(answersWithText: List<AnswerWithText>?) = answersWithText?.map { fieldMapper.mapAnswerWithText(it) }

    /**
     * Branch order decides the variant when several fields are set. For example, a question with
     * both singleChoiceAnswers and dropdownAnswers maps as single choice. If none is set and
     * openQuestion is null, the exception aborts the whole mapQuestions call.
     */
    private fun QuestionApi.mapToQuestion(): QuestionModel = when {
        singleChoiceAnswers != null -> fieldMapper.mapSingleChoice(this)
        dropdownAnswers != null -> fieldMapper.mapDropdown(this)
        singleChoiceWithDropdownAnswers != null -> fieldMapper.mapSingleChoiceWithDropdown(this)
        autosuggest != null -> fieldMapper.mapAutosuggest(this)
        openQuestion == null -> throw IllegalArgumentException("No mapper for provided SCQuestionApi")
        else -> fieldMapper.mapOpenQuestion(this)
    }
}
