/*
 * Shows one saved alert as a card row in a RecyclerView and passes taps on to an
 * AlertItemListener. The constructor binds the child views, injects filterSectorUtil and attaches
 * the shared single-click listener to the card. setOverflowEnabled can attach the same listener to
 * the overflow button. Both click routes end in onClick, which picks a listener callback by view
 * id and passes along the Integer stored as the row's tag. bindFilter shows the sector text only
 * when a boolean resource allows it.
 */
package com.stepstone.feature.alerts.screen.list.adapter.viewholder;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.stepstone.base.db.model.SCAbstractSearch;
import com.stepstone.base.db.model.util.SCFilterSectorUtil;
import com.stepstone.base.util.injection.ObjectInjector;
import com.stepstone.base.util.view.SCOnSingleClickListener;
import com.stepstone.feature.alerts.AlertItemIds;
import com.stepstone.feature.alerts.AlertLayoutIds;
import com.stepstone.feature.alerts.AlertSettingsIds;
import com.stepstone.feature.alerts.screen.list.adapter.AlertItemListener;

import javax.inject.Inject;

public class SCAlertViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * One wrapper instance serves both the card and the overflow button, so both reach onClick
     * only through SCOnSingleClickListener's handling.
     */
    private final SCOnSingleClickListener clickListener = new SCOnSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            SCAlertViewHolder.this.onClick(view);
        }
    };

    @BindView(AlertItemIds.sc_alert_item_dot) public ImageView activeDotImageView;
    @BindView(AlertItemIds.st_tv_alert_item_active) public TextView activeTextView;
    @BindView(AlertItemIds.st_tv_alert_item_what) public TextView whatTextView;
    @BindView(AlertItemIds.st_tv_alert_item_where) public TextView whereTextView;
    @BindView(AlertItemIds.st_tv_alert_item_filter) public TextView filterTextView;
    @BindView(AlertItemIds.sc_alert_item_new_jobs) public TextView newJobsTextView;
    @BindView(AlertItemIds.st_tv_alert_item_id) public TextView idTextView;
    @BindView(AlertItemIds.sc_alert_item_card_cardview) public CardView cardView;
    @BindView(AlertItemIds.sc_alert_item_overflow_button) public View overflowButton;

    /**
     * May be null, in which case onClick ignores every click.
     */
    private final AlertItemListener itemListener;

    private final Resources resources;

    @Inject
    SCFilterSectorUtil filterSectorUtil;

    /**
     * The order matters: bind must fill cardView before the listener is attached, and
     * filterSectorUtil must be injected before bindFilter is called.
     */
    public SCAlertViewHolder(View view, AlertItemListener itemListener) {
        super(view);
        this.itemListener = itemListener;
        ButterKnife.bind(this, view);
        ObjectInjector.inject(this);
        resources = view.getResources();

        cardView.setOnClickListener(clickListener);
    }

    /**
     * Whoever binds the row must set itemView's tag to an Integer, or the cast in either branch
     * throws.
     */
    @Override
    public void onClick(View view) {
        if (itemListener == null) {
            return;
        }

        int viewId = view.getId();

        // A card tap is reported through onItemLongClick, with the row tag as the second argument.
        if (viewId == AlertItemIds.sc_alert_item_card_cardview) {
            itemListener.onItemLongClick(view, (Integer) itemView.getTag());
        } else if (viewId == AlertItemIds.sc_alert_item_overflow_button) {
            postOverflowClick(view);
        }
    }

    public static SCAlertViewHolder create(ViewGroup parent, AlertItemListener itemListener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AlertLayoutIds.sc_item_alert, parent, false);
        return new SCAlertViewHolder(view, itemListener);
    }

    /**
     * Disabling also clears clickability, so the button stops reacting to taps. The card's
     * listener is not affected.
     */
    public void setOverflowEnabled(boolean enabled) {
        if (enabled) {
            overflowButton.setOnClickListener(clickListener);
        } else {
            overflowButton.setClickable(false);
            overflowButton.setOnClickListener(null);
        }
    }

    private void postOverflowClick(final View view) {
        // The callback is queued on the view's message queue, so the listener runs after the
        // current click dispatch has returned.
        view.post(new Runnable() {
            @Override
            public void run() {
                itemListener.onItemClick(view, (Integer) itemView.getTag());

            }
        });
    }

    /**
     * Example: if the resource flag is false, or getSectorsText returns null or "", the view is
     * GONE. Otherwise it is shown with that text.
     */
    public void bindFilter(SCAbstractSearch search) {
        String filterText = filterSectorUtil.getSectorsText(search);
        if (resources.getBoolean(AlertSettingsIds.sc_settings_alerts_show_sectors) && !TextUtils.isEmpty(filterText)) {
            filterTextView.setVisibility(View.VISIBLE);
            filterTextView.setText(filterText);
        } else {
            filterTextView.setVisibility(View.GONE);
        }
    }

}
