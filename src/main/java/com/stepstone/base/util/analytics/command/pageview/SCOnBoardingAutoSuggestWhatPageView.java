/*
 * Reports the on-boarding "what" auto-suggest screen to Sitecatalyst as a page view in the
 * on-boarding section. The state name and the section name are string resources, read through the
 * Application that is passed to the constructor.
 */
package com.stepstone.base.util.analytics.command.pageview;

import android.app.Application;

import com.stepstone.base.R;
import com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter;
import com.stepstone.base.core.tracking.command.BasePageView;

import javax.inject.Inject;

public final class SCOnBoardingAutoSuggestWhatPageView extends BasePageView {

    @Inject
    public SCOnBoardingAutoSuggestWhatPageView(Application application) {
        super(application);
    }


    @Override
    public void trackSitecatalyst(SCSitecatalystReporter sitecatalystReporter) {
        // Both strings are looked up on every report, and nothing is kept between calls.
        String stateName = getApplication().getString(
                R.string.sc_tracking_state_on_boarding_auto_suggest_what);


        // The section comes from the general on-boarding resource rather than one that is specific
        // to this screen.
        String sectionName =
                getApplication().getString(R.string.sc_tracking_parameter_value_section_on_boarding);

        // mask 4: the tracking parameters keep their default value
        SCSitecatalystReporter.trackPageInSection$default(sitecatalystReporter, stateName, sectionName, null, 4, null);
    }
}
