/*
 * Binds the four child views of an achievement list item into a view holder. Each view is looked
 * up by id in the given root view and cast to its expected type; a missing view or a wrong type
 * makes the lookup helper throw, with the quoted field name in its message.
 */
package com.stepstone.base.presentation.activityscore.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;

public final class SCAchievementViewHolder_ViewBinding implements Unbinder {
  public SCAchievementViewHolder_ViewBinding(SCAchievementViewHolder target, View source) {
    target.icon = Utils.findRequiredViewAsType(source, ResourceIds.sc_achivements_recycler_view_item_icon, "field 'icon'", ImageView.class);
    target.score = Utils.findRequiredViewAsType(source, ResourceIds.sc_achivements_recycler_view_item_score, "field 'score'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, ResourceIds.sc_achivements_recycler_view_item_description, "field 'description'", TextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, ResourceIds.sc_achivements_recycler_view_item_layout, "field 'itemLayout'", LinearLayout.class);
  }

  /**
   * Nothing is released here, so the holder's fields keep their views after unbinding.
   */
  @Override
  public void unbind() {
  }
}
