/*
 * Looks up the three child views of one sorting-menu row and stores them in the matching
 * ViewHolder fields, using ButterKnife's required-view lookup, so a missing or wrongly typed view
 * fails at bind time rather than later.
 */
package com.stepstone.base.screen.searchresult.fragment.list.component.sorting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;

public class SCSortingMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SCSortingMenuAdapter$ViewHolder_ViewBinding(SCSortingMenuAdapter.ViewHolder target,
      View source) {
    target.titleView = Utils.findRequiredViewAsType(source, ResourceIds.sc_item_sorting_menu_title, "field 'titleView'", TextView.class);
    target.iconView = Utils.findRequiredViewAsType(source, ResourceIds.sc_item_sorting_menu_icon, "field 'iconView'", ImageView.class);
    target.radioButton = Utils.findRequiredViewAsType(source, ResourceIds.sc_item_sorting_menu_radio_button, "field 'radioButton'", RadioButton.class);
  }

  /**
   * Nothing is released here, since the binding keeps no references of its own.
   */
  @Override
  public void unbind() {
  }
}
