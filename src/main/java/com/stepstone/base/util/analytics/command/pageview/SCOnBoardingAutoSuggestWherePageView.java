/*
 * Sends the on-boarding auto-suggest 'where' page view: track reads a state label and a section
 * label from string resources and reports both through the given reporter.
 */
package com.stepstone.base.util.analytics.command.pageview;

import android.app.Application;

import app.labels.StringResources;
import com.stepstone.base.core.tracking.command.BasePageView;
import com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter;

import javax.inject.Inject;

public final class SCOnBoardingAutoSuggestWherePageView extends BasePageView {

    @Inject
    public SCOnBoardingAutoSuggestWherePageView(final Application application) {
        super(application);
    }

    @Override
    public void track(final SCSitecatalystReporter sitecatalystReporter) {
        final String stateTracking = getApplication().getString(StringResources.sc_tracking_state_on_boarding_auto_suggest_where);
        // Mask 4 (binary 100) in the call below marks only the third argument as defaulted, so the
        // null passed for it is ignored.
        final String sectionInformationTracking = getApplication().getString(StringResources.sc_tracking_parameter_value_section_on_boarding);

        // the last parameter keeps its default value
        SCSitecatalystReporter.trackPageInSection$default(sitecatalystReporter, stateTracking, sectionInformationTracking, null, 4, null);
    }
}
