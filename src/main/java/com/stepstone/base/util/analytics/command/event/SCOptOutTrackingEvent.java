/*
 * Reports that the user opted out of tracking, as a Sitecatalyst action carrying
 * event.optouttracking=1. Nothing has to be set before report.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;
import android.content.Context;

import com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter;
import com.stepstone.base.util.analytics.command.AnalyticsCommand;

import javax.inject.Inject;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class SCOptOutTrackingEvent extends AnalyticsCommand {
    @Inject
    public SCOptOutTrackingEvent(Application application) {
        super((Context)application);
    }

    @Override
    public void report(SCSitecatalystReporter sitecatalystReporter) {
        // The single-entry map is built again on each report and can't be modified.
        sitecatalystReporter.trackAction("Opt out tracking", MapsKt.mapOf(TuplesKt.to("event.optouttracking", "1")));
    }
}
