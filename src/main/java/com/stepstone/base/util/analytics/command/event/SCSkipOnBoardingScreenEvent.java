/*
 * Reports skipping the onboarding screen to SiteCatalyst as the action "Onboarding Skip", with the
 * single parameter onboarding.skipevent set to "1". It needs only the Application, so the @Inject
 * constructor lets a scope build it.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import com.stepstone.base.core.tracking.event.BasePageView;
import com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter;

import javax.inject.Inject;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class SCSkipOnBoardingScreenEvent extends BasePageView {

    @Inject
    public SCSkipOnBoardingScreenEvent(Application application) {
        super(application);
    }

    @Override
    public void trackSitecatalyst(SCSitecatalystReporter sitecatalystReporter) {
        sitecatalystReporter.trackAction("Onboarding Skip", MapsKt.mutableMapOf(
                TuplesKt.to("onboarding.skipevent", "1")
        ));
    }
}
