/*
 * Converts a list of API questionnaire fields into domain field models, and converts lists of
 * domain answers back into API answer models. The conversion of each single element is handed to
 * SCQuestionnaireFieldMapper; this class only loops and picks which method to call. For a
 * question, the kind is chosen by the first non-null detail, checked in a fixed order. An answer
 * list that is null comes back as null, so callers can tell "no answers" apart from an empty list.
 */
package com.stepstone.base.data.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stepstone.base.api.questionnaire.answer.ChoiceAnswerModel;
import com.stepstone.base.api.questionnaire.answer.NumericAnswerModel;
import com.stepstone.base.api.questionnaire.answer.TextAnswerModel;
import com.stepstone.base.api.questionnaire.question.QuestionnaireField;
import com.stepstone.base.domain.model.questionnaire.answer.AutoSuggestAnswer;
import com.stepstone.base.domain.model.questionnaire.answer.BooleanAnswer;
import com.stepstone.base.domain.model.questionnaire.answer.IdValueAnswer;
import com.stepstone.base.domain.model.questionnaire.field.FieldModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class SCQuestionnaireFieldCollectionMapper {

    /**
     * Does the per-element conversion; this class keeps no other state.
     */
    private final SCQuestionnaireFieldMapper fieldMapper;

    @Inject
    public SCQuestionnaireFieldCollectionMapper(
            @NonNull SCQuestionnaireFieldMapper fieldMapper
    ) {
        this.fieldMapper = fieldMapper;
    }

    @NonNull
    public List<FieldModel> mapQuestions(@NonNull List<QuestionnaireField> questions) {
        // The list is presized to the input and keeps its order, one model per question, and an
        // empty input gives an empty list. A question that matches no kind throws, which aborts
        // the whole list and returns nothing.
        List<FieldModel> fields = new ArrayList<>(questions.size());
        for (QuestionnaireField question : questions) {
            fields.add(mapQuestion(question));
        }
        return fields;
    }

    private FieldModel mapQuestion(@NonNull QuestionnaireField question) {
        final FieldModel fieldModel;
        // The order of these checks decides the kind. For example, a question that carries both
        // scale options and plain options becomes a radio-button scale, because the first non-null
        // check wins.
        if (question.getScaleOptions() != null) {
            fieldModel = fieldMapper.mapScaleQuestion(question);
        } else if (question.getOptions() != null) {
            fieldModel = fieldMapper.mapOptionsQuestion(question);
        } else if (question.getChoiceGroups() != null) {
            fieldModel = fieldMapper.mapListQuestion(question);
        } else if (question.getAutoSuggestDetails() != null) {
            fieldModel = fieldMapper.mapAnswerQuestion(question);
        } else if (question.getFreeTextDetails() != null) {
            fieldModel = fieldMapper.mapFreeTextQuestion(question);
        } else if (question.getBooleanDetails() != null) {
            fieldModel = fieldMapper.mapBooleanQuestion(question);
        } else {
            // Reached only when scale options, options, choice groups, auto-suggest, free-text and
            // boolean details are all null.
            throw new IllegalArgumentException("No mapper for provided SCQuestionApi");
        }
        return fieldModel;
    }

    @Nullable
    public List<TextAnswerModel> mapAnswersWithId(@Nullable List<IdValueAnswer> answers) {
        // Stays null for a null input. A non-null empty input gives a new empty list.
        List<TextAnswerModel> answersModel = null;
        if (answers != null) {
            answersModel = new ArrayList<>(answers.size());
            for (IdValueAnswer answer : answers) {
                answersModel.add(fieldMapper.mapAnswerWithId(answer));
            }
        }
        return answersModel;
    }

    @Nullable
    public List<ChoiceAnswerModel> mapAnswersWithText(@Nullable List<AutoSuggestAnswer> answers) {
        // Same null-in, null-out rule as mapAnswersWithId, with one ChoiceAnswerModel per
        // AutoSuggestAnswer in input order.
        List<ChoiceAnswerModel> answersModel = null;
        if (answers != null) {
            answersModel = new ArrayList<>(answers.size());
            for (AutoSuggestAnswer answer : answers) {
                answersModel.add(fieldMapper.mapAnswerWithText(answer));
            }
        }
        return answersModel;
    }

    @Nullable
    public List<NumericAnswerModel> mapAnswersWithBoolean(@Nullable List<BooleanAnswer> answers) {
        // Same null-in, null-out rule, with one NumericAnswerModel per BooleanAnswer in input
        // order.
        List<NumericAnswerModel> answersModel = null;
        if (answers != null) {
            answersModel = new ArrayList<>(answers.size());
            for (BooleanAnswer answer : answers) {
                answersModel.add(fieldMapper.mapAnswerWithBoolean(answer));
            }
        }
        return answersModel;
    }
}
