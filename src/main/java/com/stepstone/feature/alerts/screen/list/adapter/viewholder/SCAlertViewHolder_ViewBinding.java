/*
 * Fills each @BindView field of an SCAlertViewHolder by looking up its id in the source view,
 * using ButterKnife's required-view helpers. Each lookup fails with an exception naming the field
 * if the id is absent.
 */
package com.stepstone.feature.alerts.screen.list.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.feature.alerts.AlertItemIds;

public class SCAlertViewHolder_ViewBinding implements Unbinder {
    public SCAlertViewHolder_ViewBinding(SCAlertViewHolder target, View source) {
        // findRequiredViewAsType also casts the found view to the given class, so a layout that
        // uses a different widget type for an id fails here rather than later.
        target.activeDotImageView = Utils.findRequiredViewAsType(source, AlertItemIds.sc_alert_item_dot,
                "field 'activeDotImageView'", ImageView.class);
        target.activeTextView = Utils.findRequiredViewAsType(source, AlertItemIds.st_tv_alert_item_active,
                "field 'activeTextView'", TextView.class);
        target.whatTextView = Utils.findRequiredViewAsType(source, AlertItemIds.st_tv_alert_item_what,
                "field 'whatTextView'", TextView.class);
        target.whereTextView = Utils.findRequiredViewAsType(source, AlertItemIds.st_tv_alert_item_where,
                "field 'whereTextView'", TextView.class);
        target.filterTextView = Utils.findRequiredViewAsType(source, AlertItemIds.st_tv_alert_item_filter,
                "field 'filterTextView'", TextView.class);
        target.newJobsTextView = Utils.findRequiredViewAsType(source, AlertItemIds.sc_alert_item_new_jobs,
                "field 'newJobsTextView'", TextView.class);
        target.idTextView = Utils.findRequiredViewAsType(source, AlertItemIds.st_tv_alert_item_id,
                "field 'idTextView'", TextView.class);
        target.cardView = Utils.findRequiredViewAsType(source, AlertItemIds.sc_alert_item_card_cardview,
                "field 'cardView'", CardView.class);
        // The overflow button is declared as a plain View, so it is looked up without a type
        // check.
        target.overflowButton = Utils.findRequiredView(source, AlertItemIds.sc_alert_item_overflow_button,
                "field 'overflowButton'");
    }

    /**
     * unbind leaves every bound field as it is.
     */
    @Override public void unbind() {
    }
}
