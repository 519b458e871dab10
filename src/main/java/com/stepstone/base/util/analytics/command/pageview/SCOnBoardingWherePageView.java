/*
 * Reports the on-boarding 'where' screen as a page view in the on-boarding section, with both
 * labels taken from string resources when track runs.
 */
package com.stepstone.base.util.analytics.command.pageview;

import android.app.Application;

import app.labels.StringResources;
import com.stepstone.base.core.tracking.command.BasePageView;
import com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter;

import javax.inject.Inject;

public final class SCOnBoardingWherePageView extends BasePageView {

    @Inject
    public SCOnBoardingWherePageView(final Application application) {
        super(application);
    }

    @Override
    public void track(final SCSitecatalystReporter sitecatalystReporter) {
        // The state label differs per screen, while the section label on the next line matches the
        // other on-boarding page views, so all of them are reported in one section.
        final String stateTracking = getApplication().getString(StringResources.sc_tracking_state_on_boarding_where);
        final String sectionInformationTracking = getApplication().getString(StringResources.sc_tracking_parameter_value_section_on_boarding);

        // the last parameter keeps its default value
        SCSitecatalystReporter.trackPageInSection$default(sitecatalystReporter, stateTracking, sectionInformationTracking, null, 4, null);
    }
}
