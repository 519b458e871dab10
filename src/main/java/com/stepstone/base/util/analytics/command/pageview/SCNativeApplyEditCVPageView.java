/*
 * Reports the native apply edit-CV screen as a Sitecatalyst state. Its only parameter is the
 * number of attached files, which the caller sets before report.
 */
package com.stepstone.base.util.analytics.command.pageview;

import android.app.Application;

import com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter;
import com.stepstone.base.util.analytics.command.AnalyticsCommand;
import com.stepstone.borowf01.R;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SCNativeApplyEditCVPageView extends AnalyticsCommand
{
    /**
     * Starts at 0, so a report made without calling setAttachedFileCount first sends 0.
     */
    private int attachedFileCount = 0;

    @Inject
    public SCNativeApplyEditCVPageView(Application application)
    {
        super(application);
    }

    @Override
    public void report(SCSitecatalystReporter reporter)
    {
        Map<String, Object> params = buildParams();
        String screenName = getContext().getString(R.string.sc_tracking_state_native_apply_edit_cv);
        reporter.trackState(screenName, params);
    }

    private Map<String, Object> buildParams()
    {
        Map<String, Object> params = new HashMap<>();
        // Sent as a boxed Integer, not a string. For example, two attached files send
        // cv.numberoffilesattached=2.
        params.put("cv.numberoffilesattached", attachedFileCount);
        return params;
    }

    /**
     * Any int is stored as given, with no range check.
     */
    public void setAttachedFileCount(int attachedCount)
    {
        this.attachedFileCount = attachedCount;
    }
}
