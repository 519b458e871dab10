/*
 * Reports the native apply CV upload screen as a Sitecatalyst state. Its only parameter is the
 * attached file count, which the caller sets before report.
 */
package com.stepstone.base.util.analytics.command.pageview;

import android.app.Application;

import com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter;
import com.stepstone.base.util.analytics.command.AnalyticsCommand;
import com.stepstone.borowf01.R;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SCNativeApplyUploadPageView extends AnalyticsCommand
{
    /**
     * Defaults to 0 as an int field, so a report made without setAttachedFileCount sends 0.
     */
    private int attachedFileCount;

    @Inject
    public SCNativeApplyUploadPageView(Application application)
    {
        super(application);
    }

    @Override
    public void report(SCSitecatalystReporter reporter)
    {
        Map<String, Object> params = buildParams();
        String screenName = getContext().getString(R.string.sc_tracking_state_native_apply_cv_upload);
        reporter.trackState(screenName, params);
    }

    private Map<String, Object> buildParams()
    {
        Map<String, Object> params = new HashMap<>();
        // Sent as a boxed Integer. For example, three files give cv.numberoffilesattached=3.
        params.put("cv.numberoffilesattached", attachedFileCount);
        return params;
    }

    /**
     * Accepts any int unchanged, with no range check.
     */
    public void setAttachedFileCount(int attachedCount)
    {
        this.attachedFileCount = attachedCount;
    }
}
