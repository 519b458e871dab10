/*
 * Tracking command for a click that shares a job listing, sending it to three reporters: a
 * Sitecatalyst "Share" action with a parameter map, an SSA share of listing content, and an Adjust
 * listing event. The constructor stores the ids and then calls DependencyInjector.inject, which
 * fills the injected helpers that the report methods use later.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import com.stepstone.base.common.entrypoint.EntryPoint;
import com.stepstone.base.core.tracking.command.BasePageView;
import com.stepstone.base.core.tracking.command.TrackingParamsUtils;
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter;
import com.stepstone.base.core.tracking.reporter.SCSSAReporter;
import com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter;
import com.stepstone.base.util.analytics.AdjustEventValuesProvider;
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper;
import com.stepstone.base.util.dependencies.DependencyInjector;

import java.util.Map;

import javax.inject.Inject;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import ssa.sdk.tracking.model.ContentType;

public final class SCShareJobClickEvent extends BasePageView {

    @Inject
    public SCSerializedEventsHelper serializedEventsHelper;

    @Inject
    public AdjustEventValuesProvider adjustEventValuesProvider;

    private final String listingServerId;
    private final EntryPoint entryPoint;

    public SCShareJobClickEvent(Application application,
                                String listingServerId,
                                EntryPoint appJobBoardEntryPoint) {
        super(application);
        // Only listingServerId is required to be non-null; the entry point may be null.
        Intrinsics.checkParameterIsNotNull(application, "application");
        Intrinsics.checkParameterIsNotNull(listingServerId, "listingServerId");
        this.listingServerId = listingServerId;
        this.entryPoint = appJobBoardEntryPoint;
        // Runs last, so the injected fields are set before any report method can use them.
        DependencyInjector.inject(this);
    }

    private Map<String, Object> buildEventParams() {
        // Every map starts with "share.event" set to "1"; the entry-point values and serialized
        // events are added to it afterwards.
        Map<String, Object> map = MapsKt.c(TuplesKt.to("share.event", "1"));
        // Without an entry point, null is passed for both the listing source and the recommender
        // parameter.
        TrackingParamsUtils.putParam(map, "listing.source", entryPoint != null ? entryPoint.getListingSource() : null);
        TrackingParamsUtils.putParam(map, "recommender.jobs", entryPoint != null ? entryPoint.getRecommenderJobs() : null);
        addSerializedEvents(map);
        return map;
    }

    @Override
    public void reportToSitecatalyst(SCSitecatalystReporter sitecatalystReporter) {
        Intrinsics.checkParameterIsNotNull(sitecatalystReporter, "sitecatalystReporter");

        sitecatalystReporter.trackAction("Share", buildEventParams());
    }

    @Override
    public void reportToSSA(SCSSAReporter eventReporter) {
        Intrinsics.checkParameterIsNotNull(eventReporter, "eventReporter");

        eventReporter.trackShare(ContentType.LISTING, listingServerId);
    }

    @Override
    public void reportToAdjust(SCAdjustReporter adjustReporter) {
        Intrinsics.checkParameterIsNotNull(adjustReporter, "adjustReporter");

        // Uses the event value supplied by the injected provider together with the listing id.
        adjustReporter.trackListingEvent(adjustEventValuesProvider.getShareJobEventValue(), listingServerId);
    }

    private void addSerializedEvents(Map<String, Object> map) {
        serializedEventsHelper.putSerializedEvents(map, listingServerId);
    }

}
