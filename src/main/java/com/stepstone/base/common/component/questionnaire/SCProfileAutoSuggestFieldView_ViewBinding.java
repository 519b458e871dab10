/*
 * Butter Knife binding for SCProfileAutoSuggestFieldView that assigns its title and
 * SCInputFieldComponent fields from the source view by resource id and nulls them on unbind. The
 * one-argument constructor uses the target view itself as the source.
 */
package com.stepstone.base.common.component.questionnaire;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;
import com.stepstone.base.common.component.inputfield.SCInputFieldComponent;

public final class SCProfileAutoSuggestFieldView_ViewBinding implements Unbinder {
  private SCProfileAutoSuggestFieldView target;

  public SCProfileAutoSuggestFieldView_ViewBinding(SCProfileAutoSuggestFieldView target) {
    this(target, target);
  }

  public SCProfileAutoSuggestFieldView_ViewBinding(SCProfileAutoSuggestFieldView target, View source) {
    this.target = target;

    target.title = Utils.c(source, ResourceIds.sc_component_auto_suggest_title, "field 'title'", TextView.class);
    target.inputField = Utils.c(source, ResourceIds.sc_component_auto_suggest_field, "field 'inputField'", SCInputFieldComponent.class);
  }

  @Override
  public void unbind() {
    SCProfileAutoSuggestFieldView target = this.target;
    // Unlike the input field, drop-down and radio button bindings, a repeated unbind() here
    // returns quietly instead of throwing.
    if (target == null) {
      return;
    }
    this.target = null;

    target.title = null;
    target.inputField = null;
  }
}
