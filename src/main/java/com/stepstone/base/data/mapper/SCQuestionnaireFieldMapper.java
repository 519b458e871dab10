/*
 * Converts one questionnaire element at a time. The map*Question methods turn an API
 * QuestionnaireField into the matching domain field model, and the map*Answer methods turn a
 * domain answer into an API answer model. Scale and options questions share one option conversion,
 * OptionDetails to RadioButtonOption. List questions go through two nested levels, first groups
 * and then the items in each group. The class holds no fields, and each call builds new objects.
 */
package com.stepstone.base.data.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stepstone.base.api.questionnaire.answer.ChoiceAnswerModel;
import com.stepstone.base.api.questionnaire.answer.NumericAnswerModel;
import com.stepstone.base.api.questionnaire.answer.TextAnswerModel;
import com.stepstone.base.api.questionnaire.question.DropDownDetails;
import com.stepstone.base.api.questionnaire.question.OptionDetails;
import com.stepstone.base.api.questionnaire.question.QuestionnaireField;
import com.stepstone.base.domain.model.questionnaire.answer.AutoSuggestAnswer;
import com.stepstone.base.domain.model.questionnaire.answer.BooleanAnswer;
import com.stepstone.base.domain.model.questionnaire.answer.IdValueAnswer;
import com.stepstone.base.domain.model.questionnaire.field.AutoSuggestFieldModel;
import com.stepstone.base.domain.model.questionnaire.field.BooleanFieldModel;
import com.stepstone.base.domain.model.questionnaire.field.DropDownFieldModel;
import com.stepstone.base.domain.model.questionnaire.field.FreeTextFieldModel;
import com.stepstone.base.domain.model.questionnaire.field.RadioButtonFieldModel;
import com.stepstone.base.domain.model.questionnaire.field.RadioButtonWithDropdownFieldModel;
import com.stepstone.base.domain.model.questionnaire.field.option.DropDownOption;
import com.stepstone.base.domain.model.questionnaire.field.option.RadioButtonOption;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public final class SCQuestionnaireFieldMapper {

    @NonNull
    public RadioButtonFieldModel mapScaleQuestion(@NonNull QuestionnaireField question) {
        return new RadioButtonFieldModel(
                question.getId(),
                question.getTitle(),
                question.getPreselectedValue(),
                mapOptionItems(question.getScaleOptions())
        );
    }

    @NonNull
    public RadioButtonWithDropdownFieldModel mapListQuestion(@NonNull QuestionnaireField question) {
        return new RadioButtonWithDropdownFieldModel(
                question.getId(),
                question.getTitle(),
                question.getPreselectedValue(),
                mapChoiceGroups(question.getChoiceGroups())
        );
    }

    @NonNull
    public AutoSuggestFieldModel mapAnswerQuestion(@NonNull QuestionnaireField question) {
        return new AutoSuggestFieldModel(
                question.getId(),
                question.getTitle(),
                question.getHint(),
                question.getAutoSuggestDetails().getSelectedId(),
                question.getAutoSuggestDetails().getSelectedText()
        );
    }

    @NonNull
    public FreeTextFieldModel mapFreeTextQuestion(@NonNull QuestionnaireField question) {
        return new FreeTextFieldModel(
                question.getId(),
                question.getTitle(),
                question.getHint(),
                question.getFreeTextDetails().getValue()
        );
    }

    @NonNull
    public BooleanFieldModel mapBooleanQuestion(@NonNull QuestionnaireField question) {
        return new BooleanFieldModel(
                question.getId(),
                question.getTitle(),
                question.getBooleanDetails().isChecked()
        );
    }

    @NonNull
    public DropDownFieldModel mapOptionsQuestion(@NonNull QuestionnaireField question) {
        return new DropDownFieldModel(
                question.getId(),
                question.getTitle(),
                question.getHint(),
                question.getPreselectedValue(),
                mapOptionItems(question.getOptions())
        );
    }

    @NonNull
    public TextAnswerModel mapAnswerWithId(@NonNull IdValueAnswer answerWithId) {
        return new TextAnswerModel(answerWithId.getQuestionId(), answerWithId.getId(), answerWithId.getValue());
    }

    @NonNull
    public ChoiceAnswerModel mapAnswerWithText(@NonNull AutoSuggestAnswer answerWithText) {
        return new ChoiceAnswerModel(answerWithText.getQuestionId(), answerWithText.getText());
    }

    @NonNull
    public NumericAnswerModel mapAnswerWithBoolean(@NonNull BooleanAnswer answerWithBoolean) {
        return new NumericAnswerModel(answerWithBoolean.getQuestionId(), answerWithBoolean.getValue());
    }

    @NonNull
    private List<RadioButtonOption> mapOptionItems(@Nullable List<OptionDetails> options) {
        if (options != null) {
            // A non-null input gives a mutable ArrayList, in the same order as the input.
            List<RadioButtonOption> optionItems = new ArrayList<>(options.size());
            for (OptionDetails option : options) {
                optionItems.add(mapOption(option));
            }
            return optionItems;
        } else {
            // Collections.emptyList is immutable, so adding to the options of a model built from a
            // null list throws UnsupportedOperationException.
            return Collections.emptyList();
        }
    }

    @NonNull
    private RadioButtonOption mapOption(@NonNull OptionDetails option) {
        return new RadioButtonOption(option.getId(), option.getTitle());
    }

    @NonNull
    private List<DropDownOption> mapChoiceGroups(@Nullable List<DropDownDetails> choiceGroups) {
        List<DropDownOption> dropDownOptions;
        if (choiceGroups != null) {
            dropDownOptions = new ArrayList<>(choiceGroups.size());
            for (DropDownDetails group : choiceGroups) {
                dropDownOptions.add(mapChoiceGroup(group));
            }
        } else {
            // Immutable empty list for a null input, with the same caveat as mapOptionItems.
            dropDownOptions = Collections.emptyList();
        }
        return dropDownOptions;
    }

    @NonNull
    private DropDownOption mapChoiceGroup(@NonNull DropDownDetails group) {
        // Each group keeps its own id, title, hint and preselected value, so every drop-down
        // inside a list question can start with a separate selection.
        return new DropDownOption(
                group.getId(),
                group.getTitle(),
                group.getHint(),
                group.getPreselectedValue(),
                mapChoiceEntries(group.getItems())
        );
    }

    @NonNull
    private List<DropDownOption.Item> mapChoiceEntries(@NonNull List<DropDownDetails.Item> itemList) {
        List<DropDownOption.Item> itemsList = new ArrayList<>(itemList.size());
        for (DropDownDetails.Item item : itemList) {
            itemsList.add(mapChoiceEntry(item));
        }
        return itemsList;
    }

    @NonNull
    private DropDownOption.Item mapChoiceEntry(@NonNull DropDownDetails.Item item) {
        return new DropDownOption.Item(item.getId(), item.getTitle());
    }
}
