/*
 * Reports a deleted alert to SiteCatalyst as the action "Alert Deleted", with the single parameter
 * job.alertdeletedevent set to "1". It needs only the Application, so the @Inject constructor lets
 * a scope build it.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import com.stepstone.base.core.tracking.event.BasePageView;
import com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter;

import javax.inject.Inject;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class SCDeleteAlertEvent extends BasePageView {

    @Inject
    public SCDeleteAlertEvent(Application application) {
        super(application);
    }

    @Override
    public void trackSitecatalyst(SCSitecatalystReporter sitecatalystReporter) {
        sitecatalystReporter.trackAction("Alert Deleted", MapsKt.mutableMapOf(
                TuplesKt.to("job.alertdeletedevent", "1")
        ));
    }
}
