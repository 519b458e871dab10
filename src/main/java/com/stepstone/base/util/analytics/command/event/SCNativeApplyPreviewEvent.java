/*
 * Reports a CV preview as the Sitecatalyst action CVPreview, with the single flag cv.preview set
 * to 1.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter;
import com.stepstone.base.util.analytics.command.AnalyticsCommand;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SCNativeApplyPreviewEvent extends AnalyticsCommand {

    @Inject
    public SCNativeApplyPreviewEvent(Application application) {
        super(application);
    }

    @Override
    public void report(SCSitecatalystReporter reporter) {
        reporter.trackAction("CVPreview", buildParams());
    }

    /**
     * Builds a new mutable HashMap on every call, so each report gets its own map.
     */
    private Map<String, Object> buildParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("cv.preview", "1");
        return params;
    }

}
