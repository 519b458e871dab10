/*
 * Butter Knife binding for SCRadioButtonFieldView that assigns the title, radio group, validation
 * error text and bottom separator from the source view by resource id, and nulls all four on
 * unbind. The one-argument constructor uses the target itself as the source, and a second unbind()
 * throws IllegalStateException.
 */
package com.stepstone.base.common.component.questionnaire;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;

public final class SCRadioButtonFieldView_ViewBinding implements Unbinder {
  private SCRadioButtonFieldView target;

  public SCRadioButtonFieldView_ViewBinding(SCRadioButtonFieldView target) {
    this(target, target);
  }

  public SCRadioButtonFieldView_ViewBinding(SCRadioButtonFieldView target, View source) {
    this.target = target;
    target.title = Utils.c(source, ResourceIds.sc_component_radio_button_title, "field 'title'", TextView.class);
    target.radioGroup = Utils.c(source, ResourceIds.sc_component_radio_group, "field 'radioGroup'", RadioGroup.class);
    target.validationError = Utils.c(source, ResourceIds.sc_component_radio_button_validation_error, "field 'validationError'", TextView.class);
    // The separator is bound through Utils.a with no class argument, unlike the typed views above
    // it.
    target.bottomSeparator = Utils.a(source, ResourceIds.sc_component_radio_group_separator, "field 'bottomSeparator'");
  }

  @Override
  public void unbind() {
    SCRadioButtonFieldView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.radioGroup = null;
    target.validationError = null;
    target.bottomSeparator = null;
  }
}
