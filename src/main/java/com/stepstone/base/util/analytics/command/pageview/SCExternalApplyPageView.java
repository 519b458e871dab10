/*
 * Reports the external apply screen as a Sitecatalyst state with its site section and an empty
 * parameter map. The state name and section are both looked up from string resources on every
 * report.
 */
package com.stepstone.base.util.analytics.command.pageview;

import android.app.Application;
import android.support.annotation.NonNull;

import com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter;
import com.stepstone.base.util.analytics.command.AnalyticsCommand;
import com.stepstone.borowf01.R;

import java.util.HashMap;

import javax.inject.Inject;

public final class SCExternalApplyPageView extends AnalyticsCommand
{
    @Inject
    public SCExternalApplyPageView(Application application)
    {
        super(application);
    }

    @Override
    public void report(SCSitecatalystReporter reporter)
    {
        // An empty map is passed instead of null, because this screen sends no extra parameters.
        HashMap params = new HashMap();
        reporter.trackStateWithSection(getTrackStateName(), getSiteSection(), params);
    }

    /**
     * This resource lookup runs again on every call, and nothing is cached.
     */
    @NonNull
    private String getSiteSection()
    {
        return getContext().getString(R.string.sc_tracking_parameter_value_section_external_apply);
    }

    @NonNull
    private String getTrackStateName()
    {
        return getContext().getString(R.string.sc_tracking_state_external_apply);
    }

}
