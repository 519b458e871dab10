/*
 * Butter Knife binding that assigns SCInputFieldComponent's five view fields from a source view by
 * resource id and nulls them again on unbind. The fields are the edit text, the right text, the
 * clear icon, the validation check icon and the error text. The one-argument constructor uses the
 * component itself as the source.
 */
package com.stepstone.base.common.component.inputfield;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;
import com.stepstone.base.common.component.SCEditText;

public final class SCInputFieldComponent_ViewBinding implements Unbinder {
  private SCInputFieldComponent target;

  public SCInputFieldComponent_ViewBinding(SCInputFieldComponent target) {
    this(target, target);
  }

  public SCInputFieldComponent_ViewBinding(SCInputFieldComponent target, View source) {
    this.target = target;

    target.editText = Utils.c(source, ResourceIds.sc_component_input_field_edit_text, "field 'editText'", SCEditText.class);
    target.rightTextView = Utils.c(source, ResourceIds.sc_component_input_field_edit_text_right, "field 'rightTextView'", TextView.class);
    target.clearIcon = Utils.c(source, ResourceIds.sc_component_input_field_clear_icon_imageview, "field 'clearIcon'", ImageView.class);
    target.validationCheckIcon = Utils.c(source, ResourceIds.sc_component_input_field_validation_check, "field 'validationCheckIcon'", ImageView.class);
    target.errorTextView = Utils.c(source, ResourceIds.sc_component_input_field_error_text, "field 'errorTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SCInputFieldComponent target = this.target;
    // A null target marks a finished unbind, so calling unbind() a second time throws
    // IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference to the component before nulling the component's fields.
    this.target = null;

    target.editText = null;
    target.rightTextView = null;
    target.clearIcon = null;
    target.validationCheckIcon = null;
    target.errorTextView = null;
  }
}
