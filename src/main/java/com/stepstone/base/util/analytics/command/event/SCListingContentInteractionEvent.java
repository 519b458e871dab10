/*
 * Sends one listing-content interaction to two reporters. SiteCatalyst gets the caller's event
 * name and data map, with the listing source and recommender jobs from the entry point added.
 * Adjust gets an event token from the injected provider together with the listing's server id. The
 * provider is injected as the constructor's last step, and trackAdjust relies on that.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import com.stepstone.base.common.entrypoint.EntryPoint;
import com.stepstone.base.core.common.util.MapUtils;
import com.stepstone.base.core.tracking.event.BasePageView;
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter;
import com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter;
import com.stepstone.base.util.analytics.AdjustEventValuesProvider;
import com.stepstone.base.util.dependencies.DependencyInjector;

import java.util.Map;

import javax.inject.Inject;

/**
 * Tracks an interaction with a listing's content in SiteCatalyst and Adjust.
 */
final public class SCListingContentInteractionEvent extends BasePageView {

    private final String eventName;
    /**
     * Kept by reference, not copied, so the two keys that trackSitecatalyst adds are written into
     * the caller's own map.
     */
    private final Map<String, Object> data;
    private final String listingServerId;
    private final EntryPoint entryPoint;
    @Inject
    public AdjustEventValuesProvider adjustEventValuesProvider;

    public SCListingContentInteractionEvent(
            Application application,
            String eventName,
            Map<String, Object> data,
            String listingServerId,
            EntryPoint entryPoint) {
        super(application);
        this.eventName = eventName;
        this.data = data;
        this.listingServerId = listingServerId;
        this.entryPoint = entryPoint;
        DependencyInjector.inject(this);
    }

    @Override
    public void trackSitecatalyst(SCSitecatalystReporter sitecatalystReporter) {
        // With a null entry point both values passed are null; what MapUtils.putValue does with
        // null is left to that helper.
        MapUtils.putValue(data, "listing.source", entryPoint != null ? entryPoint.getListingSource() : null);
        MapUtils.putValue(data, "recommender.jobs", entryPoint != null ? entryPoint.getRecommenderJobs() : null);

        sitecatalystReporter.trackAction(eventName, data);
    }

    @Override
    public void trackAdjust(SCAdjustReporter adjustReporter) {
        adjustReporter.trackEvent(adjustEventValuesProvider.getEventToken(), listingServerId);
    }
}
