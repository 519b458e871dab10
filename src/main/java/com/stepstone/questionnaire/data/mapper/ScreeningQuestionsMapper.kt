/*
 * Converts screening question API objects into domain screening questions. It lifts the required
 * flag and maximum length out of the nested validation object, translates the type string into an
 * enum, and maps the choice options. Nulls in optional fields become empty values instead of
 * errors.
 */
package com.stepstone.questionnaire.data.mapper

import com.stepstone.base.api.ScreeningQuestionApi
import com.stepstone.base.api.ScreeningQuestionChoiceApi
import javax.inject.Singleton
import screening.ScreeningQuestion
import screening.ScreeningQuestionChoice
import screening.ScreeningQuestionType

@Singleton
internal class ScreeningQuestionsMapper {

    /**
     * Keeps the input order; sequenceNumber is copied as given and not used to sort.
     */
    fun mapQuestions(questions: List<ScreeningQuestionApi>) = questions.map {
        ScreeningQuestion(
            id = it.id,
            key = it.key,
            sequenceNumber = it.sequenceNumber,
            text = it.text,
            questionType = mapQuestionType(it.type),
            isRequired = it.validation.isRequired,
            maxLength = it.validation.maxLength,
            options = it.options?.map { answer -> mapChoice(answer) } ?: emptyList()
        )
    }

    /**
     * A null id or answer becomes an empty string, so choices are always built.
     */
    private fun mapChoice(questionApi: ScreeningQuestionChoiceApi): ScreeningQuestionChoice {
        return ScreeningQuestionChoice(
            id = questionApi.id ?: "",
            answer = questionApi.answer ?: ""
        )
    }

    /**
     * Matching is exact and case-sensitive, so "radio" maps to UNKNOWN. Unknown types never throw,
     * unlike the question mapping in QuestionnaireFieldCollectionMapper.
     */
    private fun mapQuestionType(typeApi: String): ScreeningQuestionType = when (typeApi) {
        "RADIO" -> ScreeningQuestionType.SINGLE_CHOICE
        "CHECKBOX" -> ScreeningQuestionType.CONSENT
        "TEXT" -> ScreeningQuestionType.OPEN_QUESTION
        "NUMBER" -> ScreeningQuestionType.NUMBER
        "RADIOTOGGLE" -> ScreeningQuestionType.TOGGLE
        else -> ScreeningQuestionType.UNKNOWN
    }
}
