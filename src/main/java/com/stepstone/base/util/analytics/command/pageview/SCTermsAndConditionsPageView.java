/*
 * Reports the terms and conditions screen: track turns a state label and a terms-and-conditions
 * section label from string resources into one page-in-section event on the given reporter.
 */
package com.stepstone.base.util.analytics.command.pageview;

import android.app.Application;

import app.labels.StringResources;
import com.stepstone.base.core.tracking.command.BasePageView;
import com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter;

import javax.inject.Inject;

public final class SCTermsAndConditionsPageView extends BasePageView {

    @Inject
    public SCTermsAndConditionsPageView(final Application application) {
        super(application);
    }

    @Override
    public void track(final SCSitecatalystReporter sitecatalystReporter) {
        final String stateTracking = getApplication().getString(StringResources.sc_tracking_state_terms_and_conditions);
        // As in the other page-in-section views, mask 4 in the call below defaults the third
        // argument and its null is ignored.
        final String sectionInformationTracking = getApplication().getString(StringResources.sc_tracking_parameter_value_section_terms_and_conditions);

        // the last parameter keeps its default value
        SCSitecatalystReporter.trackPageInSection$default(sitecatalystReporter, stateTracking, sectionInformationTracking, null, 4, null);
    }
}
