/*
 * Reports a rate action to SiteCatalyst as "Rate", with the single parameter rate.event set to
 * "1". It needs only the Application, so the @Inject constructor lets a scope build it.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import com.stepstone.base.core.tracking.event.BasePageView;
import com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter;

import javax.inject.Inject;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class SCRateAppEvent extends BasePageView {

    @Inject
    public SCRateAppEvent(Application application) {
        super(application);
    }

    @Override
    public void trackSitecatalyst(SCSitecatalystReporter sitecatalystReporter) {
        sitecatalystReporter.trackAction("Rate", MapsKt.mutableMapOf(
                TuplesKt.to("rate.event", "1")
        ));
    }
}
