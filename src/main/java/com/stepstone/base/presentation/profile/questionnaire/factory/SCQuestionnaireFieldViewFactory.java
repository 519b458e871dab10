/*
 * Builds the four kinds of questionnaire field view. Each method constructs the view from a
 * context and a title resource, attaches the model, and applies at most one layout adjustment
 * chosen by its boolean flag. The class holds no state, so one instance can serve any number of
 * calls.
 */
package com.stepstone.base.presentation.profile.questionnaire.factory;

import android.content.Context;

import com.stepstone.base.common.component.questionnaire.SCDropDownFieldView;
import com.stepstone.base.common.component.questionnaire.SCProfileAutoSuggestFieldView;
import com.stepstone.base.common.component.questionnaire.SCRadioButtonFieldView;
import com.stepstone.base.common.component.questionnaire.SCRadioButtonWithDropdownFieldView;
import com.stepstone.base.domain.model.questionnaire.field.AutoSuggestFieldModel;
import com.stepstone.base.domain.model.questionnaire.field.DropDownFieldModel;
import com.stepstone.base.domain.model.questionnaire.field.RadioButtonFieldModel;
import com.stepstone.base.domain.model.questionnaire.field.RadioButtonWithDropdownFieldModel;

import javax.inject.Inject;

public final class SCQuestionnaireFieldViewFactory {

    @Inject
    public SCQuestionnaireFieldViewFactory() {
    }

    /**
     * resetBottomMargin true calls the view's resetBottomMargin. False keeps the view's default
     * margin.
     */
    public SCDropDownFieldView createDropDownField(Context context, DropDownFieldModel model,
                                                   int titleResId, boolean resetBottomMargin) {
        SCDropDownFieldView dropDownFieldView = new SCDropDownFieldView(context, titleResId);
        dropDownFieldView.setModel(model);
        if (resetBottomMargin) {
            dropDownFieldView.resetBottomMargin();
        }
        return dropDownFieldView;
    }

    /**
     * resetDropdown true calls resetDropdown after the model is set.
     */
    public SCRadioButtonWithDropdownFieldView createRadioButtonWithDropdownField(Context context,
                                                                                 RadioButtonWithDropdownFieldModel model,
                                                                                 int titleResId,
                                                                                 boolean resetDropdown) {
        SCRadioButtonWithDropdownFieldView radioButtonWithDropdownFieldView = new SCRadioButtonWithDropdownFieldView(context, titleResId);
        radioButtonWithDropdownFieldView.setModel(model);
        if (resetDropdown) {
            radioButtonWithDropdownFieldView.resetDropdown();
        }
        return radioButtonWithDropdownFieldView;
    }

    /**
     * hideBottomSeparator true hides the separator under the radio buttons. False leaves it shown.
     */
    public SCRadioButtonFieldView createRadioButtonField(Context context, RadioButtonFieldModel model,
                                                         int titleResId, boolean hideBottomSeparator) {
        SCRadioButtonFieldView radioButtonFieldView = new SCRadioButtonFieldView(context, titleResId);
        radioButtonFieldView.setModel(model);
        if (hideBottomSeparator) {
            radioButtonFieldView.hideBottomSeparator();
        }
        return radioButtonFieldView;
    }

    /**
     * The resetBottomMargin flag here calls removeBottomMargin on the view.
     */
    public SCProfileAutoSuggestFieldView createProfileAutoSuggestField(Context context, AutoSuggestFieldModel model,
                                                                       int titleResId, boolean resetBottomMargin) {
        SCProfileAutoSuggestFieldView autoSuggestFieldView = new SCProfileAutoSuggestFieldView(context, titleResId);
        autoSuggestFieldView.setModel(model);
        if (resetBottomMargin) {
            autoSuggestFieldView.removeBottomMargin();
        }
        return autoSuggestFieldView;
    }

}
