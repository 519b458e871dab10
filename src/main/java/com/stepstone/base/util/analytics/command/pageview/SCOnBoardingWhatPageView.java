/*
 * Reports the on-boarding 'what' screen: track looks up its state label and the on-boarding
 * section label in string resources and forwards them as one page-in-section event.
 */
package com.stepstone.base.util.analytics.command.pageview;

import android.app.Application;

import app.labels.StringResources;
import com.stepstone.base.core.tracking.command.BasePageView;
import com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter;

import javax.inject.Inject;

public final class SCOnBoardingWhatPageView extends BasePageView {

    @Inject
    public SCOnBoardingWhatPageView(final Application application) {
        super(application);
    }

    @Override
    public void track(final SCSitecatalystReporter sitecatalystReporter) {
        final String stateTracking = getApplication().getString(StringResources.sc_tracking_state_on_boarding_what);
        final String sectionInformationTracking = getApplication().getString(StringResources.sc_tracking_parameter_value_section_on_boarding);

        // the last parameter keeps its default value
        SCSitecatalystReporter.trackPageInSection$default(sitecatalystReporter, stateTracking, sectionInformationTracking, null, 4, null);
    }
}
