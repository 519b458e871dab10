/*
 * Connects each SCAlertViewHolder view field to its view in the row layout by resource id,
 * checking the type where one is declared. ButterKnife.bind in the holder's constructor runs this,
 * so the fields are set before the holder attaches listeners. A missing view or a view of the
 * wrong type makes ButterKnife throw, and the quoted field name appears in the error message.
 */
package com.stepstone.base.screen.alerts.list.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;

public class SCAlertViewHolder_ViewBinding implements Unbinder {
  public SCAlertViewHolder_ViewBinding(SCAlertViewHolder target, View source) {
    target.activeDotImageView = Utils.findRequiredViewAsType(source, ResourceIds.sc_alert_item_dot, "field 'activeDotImageView'", ImageView.class);
    target.activeTextView = Utils.findRequiredViewAsType(source, ResourceIds.st_tv_alert_item_active, "field 'activeTextView'", TextView.class);
    target.whatTextView = Utils.findRequiredViewAsType(source, ResourceIds.st_tv_alert_item_what, "field 'whatTextView'", TextView.class);
    target.whereTextView = Utils.findRequiredViewAsType(source, ResourceIds.st_tv_alert_item_where, "field 'whereTextView'", TextView.class);
    target.filterTextView = Utils.findRequiredViewAsType(source, ResourceIds.st_tv_alert_item_filter, "field 'filterTextView'", TextView.class);
    target.newJobsTextView = Utils.findRequiredViewAsType(source, ResourceIds.sc_alert_item_new_jobs, "field 'newJobsTextView'", TextView.class);
    target.idTextView = Utils.findRequiredViewAsType(source, ResourceIds.st_tv_alert_item_id, "field 'idTextView'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, ResourceIds.sc_alert_item_card_cardview, "field 'cardView'", CardView.class);
    // overflowButton is declared as a plain View, so no type check is applied.
    target.overflowButton = Utils.findRequiredView(source, ResourceIds.sc_alert_item_overflow_button, "field 'overflowButton'");
  }

  /**
   * The binding keeps no references of its own, so unbinding leaves the holder's fields as they
   * are.
   */
  @Override
  public void unbind() {
  }
}
