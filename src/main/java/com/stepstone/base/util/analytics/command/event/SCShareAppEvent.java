/*
 * Reports a share action to SiteCatalyst as "Share", with the single parameter share.event set to
 * "1". It needs only the Application, so the @Inject constructor lets a scope build it.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import com.stepstone.base.core.tracking.event.BasePageView;
import com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter;

import javax.inject.Inject;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class SCShareAppEvent extends BasePageView {

    @Inject
    public SCShareAppEvent(Application application) {
        super(application);
    }

    @Override
    public void trackSitecatalyst(SCSitecatalystReporter sitecatalystReporter) {
        sitecatalystReporter.trackAction("Share", MapsKt.mutableMapOf(
                TuplesKt.to("share.event", "1")
        ));

    }
}
