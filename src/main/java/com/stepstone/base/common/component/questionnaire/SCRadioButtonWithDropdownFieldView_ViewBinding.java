/*
 * Butter Knife binding for SCRadioButtonWithDropdownFieldView that assigns its two child field
 * views, an SCRadioButtonFieldView and an SCDropDownFieldView, from the source by resource id.
 * Unbinding nulls both, and a repeated unbind() returns without error.
 */
package com.stepstone.base.common.component.questionnaire;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;

public final class SCRadioButtonWithDropdownFieldView_ViewBinding implements Unbinder {
  private SCRadioButtonWithDropdownFieldView target;
  public SCRadioButtonWithDropdownFieldView_ViewBinding(SCRadioButtonWithDropdownFieldView target) {
    this(target, target);
  }

  public SCRadioButtonWithDropdownFieldView_ViewBinding(SCRadioButtonWithDropdownFieldView target, View source) {
    this.target = target;
    // The two children have view bindings of their own; this class sets only these two references,
    // not the children's inner fields.
    target.radioButtonField = Utils.c(source, ResourceIds.sc_component_radio_button_field, "field 'radioButtonField'", SCRadioButtonFieldView.class);
    target.dropdownField = Utils.c(source, ResourceIds.sc_component_dropdown_field, "field 'dropdownField'", SCDropDownFieldView.class);
  }

  @Override
  public void unbind() {
    SCRadioButtonWithDropdownFieldView target = this.target;
    if (target == null) return;
    this.target = null;
    target.radioButtonField = null;
    target.dropdownField = null;
  }
}
