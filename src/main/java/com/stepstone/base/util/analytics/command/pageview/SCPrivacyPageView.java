/*
 * Reports the privacy statement screen: track reads a state label and a privacy-statement section
 * label from string resources and sends them to the reporter as a page-in-section event.
 */
package com.stepstone.base.util.analytics.command.pageview;

import android.app.Application;

import app.labels.StringResources;
import com.stepstone.base.core.tracking.command.BasePageView;
import com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter;

import javax.inject.Inject;

public final class SCPrivacyPageView extends BasePageView {

    @Inject
    public SCPrivacyPageView(final Application application) {
        super(application);
    }

    @Override
    public void track(final SCSitecatalystReporter sitecatalystReporter) {
        final String stateTracking = getApplication().getString(StringResources.sc_tracking_state_privacy_statement);
        // Unlike the on-boarding views, this page reports its own section label rather than a
        // shared one.
        final String sectionInformationTracking = getApplication().getString(StringResources.sc_tracking_parameter_value_section_privacy_statement);

        // the last parameter keeps its default value
        SCSitecatalystReporter.trackPageInSection$default(sitecatalystReporter, stateTracking, sectionInformationTracking, null, 4, null);
    }
}
