package com.stepstone.base.common.component.questionnaire;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;
import com.stepstone.base.common.component.inputfield.SCInputFieldComponent;

public final class SCDropDownFieldView_ViewBinding implements Unbinder {
  public SCDropDownFieldView_ViewBinding(SCDropDownFieldView target) {
    // The target doubles as source view, so the title and field ids must exist in its own layout,
    // with the field an SCInputFieldComponent.
    this(target, target);
  }

  public SCDropDownFieldView_ViewBinding(SCDropDownFieldView target, View source) {
    target.title = Utils.c(source, ResourceIds.sc_component_drop_down_title, "field 'title'", TextView.class);
    target.inputField = Utils.c(source, ResourceIds.sc_component_drop_down_field, "field 'inputField'", SCInputFieldComponent.class);
  }
}
