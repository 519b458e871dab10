/*
 * Reports an emailed job to three reporters. Adjust tracks a session with a value from the
 * injected provider. Sitecatalyst gets an "Email Job" action flagged with job.emailjobevent. SSA
 * records the listing id given at construction as a LISTING entity.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import com.stepstone.analytics.model.ReportEntityType;
import com.stepstone.base.core.tracking.reporter.SCSSAReporter;
import com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter;
import com.stepstone.base.util.analytics.AdjustEventValuesProvider;
import com.stepstone.base.util.analytics.command.AnalyticsCommand;
import com.stepstone.base.util.analytics.reporter.SCAdjustReporter;

import java.util.Map;

import javax.inject.Inject;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class SCEmailJobEvent extends AnalyticsCommand {
    private final String listingServerId;

    /**
     * Public so the member injector can assign it. It stays null until injection, which happens
     * after construction.
     */
    @Inject public AdjustEventValuesProvider adjustEventValuesProvider;

    @Inject
    public SCEmailJobEvent(Application application, String listingServerId) {
        super(application);
        this.listingServerId = listingServerId;
    }

    @Override
    public void reportAdjust(SCAdjustReporter adjustReporter) {
        // The tracked value comes from the provider when this method is called, not when the event
        // is built.
        adjustReporter.trackSession(adjustEventValuesProvider.getEmailJobEventValue());
    }

    @Override
    public void report(SCSitecatalystReporter sitecatalystReporter) {
        sitecatalystReporter.trackAction("Email Job", this.buildParams());
    }

    @Override
    public void reportSSA(SCSSAReporter eventReporter) {
        eventReporter.trackEmailJob(ReportEntityType.LISTING, this.listingServerId);
    }

    private final Map<String, Object> buildParams() {
        // A single fixed entry, the same on every report.
        return MapsKt.mapOf(TuplesKt.to("job.emailjobevent", "1"));
    }
}
