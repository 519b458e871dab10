/*
 * Reports the native apply FAQ screen as a Sitecatalyst state with no parameters. The screen name
 * is looked up from a string resource on every report.
 */
package com.stepstone.base.util.analytics.command.pageview;

import android.app.Application;

import com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter;
import com.stepstone.base.util.analytics.command.AnalyticsCommand;
import com.stepstone.borowf01.R;

import java.util.HashMap;

import javax.inject.Inject;

public class SCNativeApplyFAQPageView extends AnalyticsCommand
{

    @Inject
    public SCNativeApplyFAQPageView(Application application)
    {
        super(application);
    }

    @Override
    public void report(SCSitecatalystReporter reporter)
    {
        // An empty map is sent instead of null.
        HashMap params = new HashMap();
        String screenName = getContext().getString(R.string.sc_tracking_state_native_apply_faq);
        reporter.trackState(screenName, params);
    }
}
