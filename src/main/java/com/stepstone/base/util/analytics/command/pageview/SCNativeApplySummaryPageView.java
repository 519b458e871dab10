/*
 * Reports the native apply summary screen as a Sitecatalyst state with two flags set by the caller
 * before report. One records whether the cover letter was edited, the other whether the CV was
 * made searchable.
 */
package com.stepstone.base.util.analytics.command.pageview;

import android.app.Application;

import com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter;
import com.stepstone.base.util.analytics.command.AnalyticsCommand;
import com.stepstone.borowf01.R;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SCNativeApplySummaryPageView extends AnalyticsCommand
{
    /**
     * Both flags default to false when their setter is never called.
     */
    private boolean coverLetterEdited;
    private boolean cvMadeSearchable;

    @Inject
    public SCNativeApplySummaryPageView(Application application)
    {
        super(application);
    }

    @Override
    public void report(SCSitecatalystReporter reporter)
    {
        Map<String, Object> params = buildParams();
        String screenName = getContext().getString(R.string.sc_tracking_state_native_apply_summary);
        reporter.trackState(screenName, params);
    }

    private Map<String, Object> buildParams()
    {
        Map<String, Object> params = new HashMap<>();
        // A false flag still adds its key, mapped to null, which HashMap allows. For example,
        // edited true and searchable false give coverletter.editedevent=1 and
        // cv.madesearchableevent=null.
        params.put("coverletter.editedevent", coverLetterEdited ? "1" : null);
        params.put("cv.madesearchableevent", cvMadeSearchable ? "1" : null);
        return params;
    }

    public void setCoverLetterEdited(boolean edited)
    {
        this.coverLetterEdited = edited;
    }

    public void setCvMadeSearchable(boolean searchable)
    {
        this.cvMadeSearchable = searchable;
    }
}
