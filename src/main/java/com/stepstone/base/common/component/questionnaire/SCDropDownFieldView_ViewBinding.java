/*
 * Butter Knife binding for SCDropDownFieldView that assigns the title TextView and the nested
 * SCInputFieldComponent from the source view by resource id, and nulls both on unbind. When it is
 * built with only the target, the view itself is the source.
 */
package com.stepstone.base.common.component.questionnaire;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;
import com.stepstone.base.common.component.inputfield.SCInputFieldComponent;

public final class SCDropDownFieldView_ViewBinding implements Unbinder {
  private SCDropDownFieldView target;

  public SCDropDownFieldView_ViewBinding(SCDropDownFieldView target) {
    this(target, target);
  }

  public SCDropDownFieldView_ViewBinding(SCDropDownFieldView target, View source) {
    this.target = target;
    target.title = Utils.c(source, ResourceIds.sc_component_drop_down_field_view_title, "field 'title'", TextView.class);
    target.inputField = Utils.c(source, ResourceIds.sc_component_drop_down_field_view_input_field, "field 'inputField'", SCInputFieldComponent.class);
  }

  @Override
  public void unbind() {
    SCDropDownFieldView target = this.target;
    // A second unbind() throws IllegalStateException, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.inputField = null;
  }
}
