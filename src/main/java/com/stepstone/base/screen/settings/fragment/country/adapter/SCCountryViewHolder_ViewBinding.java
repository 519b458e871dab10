/*
 * Finds the title and radio views in the row by their resource ids and assigns them to the holder;
 * unbind clears both fields and drops the holder reference.
 */
package com.stepstone.base.screen.settings.fragment.country.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.stepstone.base.AppResources;

public final class SCCountryViewHolder_ViewBinding implements Unbinder {
  private SCCountryViewHolder target;

  public SCCountryViewHolder_ViewBinding(SCCountryViewHolder target, View source) {
    this.target = target;

    target.title = butterknife.a.b_2.b(source, AppResources.ResourceIds.sc_single_choice_item_title, "field 'title'", TextView.class);
    target.radio = butterknife.a.b_2.b(source, AppResources.ResourceIds.sc_single_choice_item_radio_control, "field 'radio'", RadioButton.class);
  }

  @Override
  public void unbind() {
    SCCountryViewHolder target = this.target;
    // A second unbind throws IllegalStateException, because the holder reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.radio = null;
  }
}
