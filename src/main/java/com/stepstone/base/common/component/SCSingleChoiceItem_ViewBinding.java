/*
 * Binds the single-choice item's title text and radio button from the item's own view tree and
 * clears both on unbind.
 */
package com.stepstone.base.common.component;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;

public class SCSingleChoiceItem_ViewBinding implements Unbinder {
  @SuppressWarnings("unused")
  private SCSingleChoiceItem target;

  public SCSingleChoiceItem_ViewBinding(SCSingleChoiceItem target) {
    this(target, target);
  }

  public SCSingleChoiceItem_ViewBinding(SCSingleChoiceItem target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view is not of the requested type.
    target.title = Utils.findRequiredViewAsType(source, ResourceIds.sc_single_choice_item_title, "field 'title'", TextView.class);
    target.radio = Utils.findRequiredViewAsType(source, ResourceIds.sc_single_choice_item_radio_control, "field 'radio'", RadioButton.class);
  }

  @Override
  public void unbind() {
    SCSingleChoiceItem target = this.target;
    // The target is checked and then nulled before the fields are cleared, so unbind works once
    // and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.radio = null;
  }
}
