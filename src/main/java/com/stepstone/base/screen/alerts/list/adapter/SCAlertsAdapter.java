/*
 * Feeds a RecyclerView with SavedAlert rows. Each bind fills one SCAlertViewHolder with the
 * alert's criteria, location, sector filters and new-job count, then styles the row as active or
 * as paused/inactive. The injected helpers supply those text pieces, so injection in the
 * constructor must finish before any bind. The adapter position is stored as the row's view tag,
 * and the holder reads it back when the card or overflow button is clicked. The alert's paused
 * flag drives card enabling, isPositionEnabled and the overflow button together.
 */
package com.stepstone.base.screen.alerts.list.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.stepstone.base.AppBuildFlags;
import com.stepstone.base.ColorResources;
import com.stepstone.base.DrawableResources;
import com.stepstone.base.PluralIds;
import app.labels.StringResources;
import com.stepstone.base.core.common.StringUtils;
import com.stepstone.base.db.model.AlertFilter;
import com.stepstone.base.db.model.SavedAlert;
import com.stepstone.base.presentation.adapter.BaseItemAdapter;
import com.stepstone.base.screen.alerts.list.adapter.viewholder.SCAlertViewHolder;
import com.stepstone.base.util.SCAlertValueProvider;
import com.stepstone.base.util.SCCriteriaLabelUtil;
import com.stepstone.base.util.SCDebugPreferencesUtil;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.SCRelativeDateLabelProvider;
import com.stepstone.base.util.badge.SCBadgeCounterProvider;
import com.stepstone.base.util.dependencies.DependencyInjector;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

public class SCAlertsAdapter extends BaseItemAdapter<SavedAlert, SCAlertViewHolder> {

    /**
     * Taken from the activity once and reused on every bind to resolve strings and plurals.
     */
    private final Resources resources;

    private final AlertItemListener itemListener;

    @Inject
    SCLocaleUtil localeUtil;

    @Inject
    SCRelativeDateLabelProvider relativeDateLabelProvider;

    @Inject
    SCCriteriaLabelUtil criteriaLabelUtil;

    @Inject
    SCDebugPreferencesUtil debugPreferencesUtil;

    @Inject
    SCBadgeCounterProvider badgeCounterProvider;

    @Inject
    SCAlertValueProvider alertValueProvider;

    /**
     * Used as the Context for colors and for the default-country string in buildLocationSuffix.
     */
    private final Activity activity;

    public SCAlertsAdapter(Activity activity, AlertItemListener itemListener) {
        // Starts with an empty list; items are supplied later through the base adapter.
        super(new ArrayList<>());
        // Must run before any bind, because onBindViewHolder and the label builders use the
        // injected fields.
        DependencyInjector.inject(this, activity);
        this.activity = activity;
        this.resources = activity.getResources();
        this.itemListener = itemListener;
        // Tells RecyclerView that item ids identify the same alert across data changes.
        setHasStableIds(true);
    }

    /**
     * False exactly for paused alerts, the same rule that disables the card in onBindViewHolder.
     */
    public boolean isPositionEnabled(int position) {
        return !getItem(position).isPaused();
    }

    @Override
    public SCAlertViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return SCAlertViewHolder.create(parent, itemListener);
    }

    @Override
    public void onBindViewHolder(SCAlertViewHolder holder, int position) {
        // Holders are recycled, so the tag is rewritten on every bind; the holder casts it back to
        // Integer on clicks.
        holder.itemView.setTag(position);

        final SavedAlert alert = getItem(position);
        holder.whatTextView.setText(criteriaLabelUtil.buildCriteriaLabel(alert));
        holder.whereTextView.setText(buildWhereLabel(alert));
        holder.newJobsTextView.setText(buildNewJobsLabel(alert));
        holder.bindFilterText(alert);
        // Only debug builds touch idTextView; in other builds its visibility stays as the layout
        // defines it.
        if(AppBuildFlags.isDebug) {
            if(debugPreferencesUtil.isDebugIdVisible()) {
                holder.idTextView.setText(resources.getString(StringResources.sc_debug_alert_id, alert.getId()));
                holder.idTextView.setVisibility(View.VISIBLE);
            } else {
                holder.idTextView.setVisibility(View.GONE);
            }
        }

        // An alert counts as active only when it is not paused and is active; paused or inactive
        // alerts both get the grey style.
        if(!alert.isPaused() && alert.isActive()) {
            applyActiveState(alert, holder, activity);
        } else {
            applyPausedState(alert, holder, activity);
        }
        // Set on every bind so a recycled card never keeps the enabled state of a previous alert.
        holder.cardView.setEnabled(!alert.isPaused());

        updateOverflowState(holder, alert);
    }

    private void updateOverflowState(SCAlertViewHolder holder, SavedAlert alert) {
        // The overflow menu needs an alert that is not paused and not locked; an active but locked
        // alert gets a disabled overflow button.
        holder.setOverflowEnabled(!alert.isPaused() && !alertValueProvider.isLocked(alert));
    }

    private void applyActiveState(SavedAlert alert, SCAlertViewHolder holder, Context context) {
        holder.activeDotImageView.setImageResource(DrawableResources.sc_active_alert_dot);
        holder.activeTextView.setText(StringResources.sc_lbl_alert_active);
        setWhatTextColor(holder, ContextCompat.getColor(context, ColorResources.sc_black));
        // newJobsTextView already holds its label from buildNewJobsLabel; here only its visibility
        // is chosen, so a count of 0 hides it.
        holder.newJobsTextView.setVisibility(hasNewJobs(alert) ? View.VISIBLE : View.GONE);
    }

    private void applyPausedState(SavedAlert alert, SCAlertViewHolder holder, Context context) {
        holder.activeDotImageView.setImageResource(DrawableResources.sc_paused_alert_dot);
        // The label depends on the paused flag alone: paused shows the paused label, while not
        // paused but inactive shows the inactive label.
        holder.activeTextView.setText(alert.isPaused() ? StringResources.sc_lbl_alert_paused : StringResources.sc_lbl_alert_inactive);
        setWhatTextColor(holder, ContextCompat.getColor(context, ColorResources.sc_gray));
        // Inactive rows never show new jobs, whatever the count.
        holder.newJobsTextView.setVisibility(View.GONE);
    }

    private void setWhatTextColor(SCAlertViewHolder holder, int color) {
        holder.whatTextView.setTextColor(color);
    }

    private boolean hasNewJobs(SavedAlert alert) {
        return alert.getNewJobsCount() > 0;
    }

    private String buildWhereLabel(SavedAlert alert) {
        Collection<AlertFilter> filters = alert.getFilters();
        String locationName = alert.getLocationName();

        // Filter locations take precedence: when the alert has filters, its single locationName
        // and distance are ignored.
        if(!filters.isEmpty()) {
            return StringUtils.join(filters, filter -> filter.getLocation().getName())
                    + buildLocationSuffix(alert);
        }

        // An empty or null location name falls back to the all-locations label; otherwise the
        // radius and name are formatted together.
        return TextUtils.isEmpty(locationName)
                ? allLocationsLabel(alert)
                : localizedLocationLabel(alert, locationName, alert.getDistance());
    }

    private String allLocationsLabel(SavedAlert alert) {
        return resources.getString(StringResources.sc_common_all_locations)
                + buildLocationSuffix(alert);
    }

    private String localizedLocationLabel(SavedAlert alert, String locationName, int locationRadius) {
        // The radius chooses the plural form of the unit, so a radius of 1 and a radius of 25 can
        // get different unit words.
        String unit = resources.getQuantityString(PluralIds.sc_distance_unit,
                locationRadius);
        return resources.getString(StringResources.sc_lbl_alert_where, locationRadius, unit,
                locationName) + buildLocationSuffix(alert);
    }

    private String buildLocationSuffix(SavedAlert alert) {
        // A country suffix is only added in multi-country setups; otherwise every where-label ends
        // without one.
        if (localeUtil.isMultiCountry()) {
            // Alerts with no stored country use the default country id from string resources.
            String countryId = (alert.getCountry() != null) ? alert.getCountry() :
                    activity.getString(StringResources.sc_settings_default_country);
            // For a country whose name is N, this yields ", N", which is appended to the location
            // text.
            return Character.toString(',') + ' ' + localeUtil.getCountry(countryId).getName();
        }

        return "";
    }

    private String buildNewJobsLabel(SavedAlert alert) {
        int jobsCount = alert.getNewJobsCount();
        // The raw count selects the plural form, while the formatted string from
        // badgeCounterProvider is what appears in the text.
        String formattedCount = badgeCounterProvider.formatCount(jobsCount);
        return resources.getQuantityString(PluralIds.sc_lbl_alert_new_jobs, jobsCount,
                formattedCount);
    }
}
