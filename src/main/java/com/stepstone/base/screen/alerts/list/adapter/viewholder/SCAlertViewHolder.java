/*
 * Holds the views of one alert row and turns clicks on its card or overflow button into
 * AlertItemListener callbacks, using the adapter position stored in the row view's tag.
 * ButterKnife binds the view fields from the inflated layout, and injection supplies
 * filterSectorUtil. Both happen in the constructor, before any click listener is attached or
 * bindFilterText is called. SCAlertsAdapter sets the public view fields' contents directly and
 * calls setOverflowEnabled and bindFilterText on each bind.
 */
package com.stepstone.base.screen.alerts.list.adapter.viewholder;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.ResourceIds;
import com.stepstone.base.SettingsIds;
import com.stepstone.base.db.model.SCAbstractSearch;
import com.stepstone.base.db.model.util.SCFilterSectorUtil;
import com.stepstone.base.screen.alerts.list.adapter.AlertItemListener;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.view.SCOnSingleClickListener;

import javax.inject.Inject;

public class SCAlertViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * One listener instance serves both the card and the overflow button; onClick tells them apart
     * by view id.
     */
    private final SCOnSingleClickListener clickListener =
            new SCOnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    SCAlertViewHolder.this.onClick(view);
                }
            };

    public ImageView activeDotImageView;

    public TextView activeTextView;

    public TextView whatTextView;

    @Inject SCFilterSectorUtil filterSectorUtil;

    public TextView whereTextView;

    public TextView filterTextView;

    public TextView newJobsTextView;

    public TextView idTextView;

    public CardView cardView;

    public View overflowButton;

    private final AlertItemListener itemListener;

    private final Resources resources;

    public SCAlertViewHolder(View itemView, AlertItemListener itemListener) {
        super(itemView);
        this.itemListener = itemListener;
        // Must come before cardView is used below, since the view fields are only assigned by the
        // binding.
        ButterKnife.bind(this, itemView);
        // Supplies filterSectorUtil, which bindFilterText needs.
        DependencyInjector.inject(this);
        resources = itemView.getResources();

        cardView.setOnClickListener(clickListener);
    }

    public static SCAlertViewHolder create(ViewGroup parent, AlertItemListener itemListener) {
        // Inflated without attaching to the parent, as RecyclerView attaches row views itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                LayoutResources.sc_item_alert, parent, false);
        return new SCAlertViewHolder(itemView, itemListener);
    }

    @Override
    public void onClick(final View v) {
        // A null listener makes every click a no-op.
        if (itemListener == null) {
            return;
        }
        int id = v.getId();
        if (id == ResourceIds.sc_alert_item_card_cardview) {
            // The tag holds the position written by SCAlertsAdapter.onBindViewHolder.
            itemListener.onCardClick(v, (Integer) itemView.getTag());
        } else if (id == ResourceIds.sc_alert_item_overflow_button) {
            dispatchOverflowClick(v);
        }
    }

    private void dispatchOverflowClick(final View v) {
        // Posting delays the callback to a later pass of the view's message queue instead of
        // running it inside the click dispatch; the tag is read only when the Runnable runs.
        v.post(new Runnable() {
            @Override
            public void run() {
                itemListener.onOverflowClick(v, (Integer) itemView.getTag());
            }
        });
    }

    /**
     * Holders are recycled, so both branches are needed: a row that was disabled before must get
     * its listener back when it becomes enabled.
     */
    public void setOverflowEnabled(boolean enabled) {
        if (enabled) {
            overflowButton.setOnClickListener(clickListener);
        } else {
            overflowButton.setClickable(false);
            overflowButton.setOnClickListener(null);
        }
    }

    /**
     * Sets the "filter text" of the alert (combination of filter levels ie.: Legal, HR, Rachunkowość)
     * If no filters are present or functionality is turned off it will hide {@link #filterTextView} Views
     *
     */
    public void bindFilterText(SCAbstractSearch search) {
        // The sector label is computed even when the show-sectors setting is off.
        String sectorName = filterSectorUtil.getSectorLabel(search);

        // The filter text is shown only when the resource setting allows sectors and the label is
        // non-empty; any other case hides it.
        if (resources.getBoolean(SettingsIds.sc_settings_alerts_show_sectors) && !TextUtils.isEmpty(sectorName)) {
            filterTextView.setVisibility(View.VISIBLE);
            filterTextView.setText(sectorName);
        } else {
            filterTextView.setVisibility(View.GONE);
        }
    }

}
