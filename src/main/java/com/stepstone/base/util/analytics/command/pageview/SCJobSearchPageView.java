/*
 * Reports the home job-search screen to two reporters. Sitecatalyst receives a state name, the
 * home section and an entry-source parameter, while IVW receives the fixed code "home". Callers
 * set the entry source before tracking, and the state name is read from resources once and then
 * reused.
 */
package com.stepstone.base.util.analytics.command.pageview;

import android.app.Application;

import com.stepstone.base.R;
import com.stepstone.base.core.tracking.command.TrackingParamsUtils;
import com.stepstone.base.core.tracking.reporter.SCIVWReporter;
import com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public final class SCJobSearchPageView extends BaseSearchPageView {

    // resolved lazily on first access
    private String trackStateName;

    /**
     * Set through setEntrySource and read each time a tracking map is built, so a later call
     * changes only the reports that follow it.
     */
    private String entrySource;

    @Inject
    public SCJobSearchPageView(Application application) {
        super(application);
    }

    /**
     * A new map is built on each report, so one report's parameters never leak into the next.
     */
    private final Map<String, Object> buildTrackingMap() {
        HashMap<String, Object> parameters = new HashMap<>();

        TrackingParamsUtils.putParam(parameters, "app.entrysource", this.entrySource);

        return parameters;
    }


    @Override
    public void trackSitecatalyst(SCSitecatalystReporter sitecatalystReporter) {
        Map<String, Object> params = buildTrackingMap();
        String name = getTrackStateName();
        String section = getApplication().getString(R.string.sc_tracking_parameter_value_section_home);

        sitecatalystReporter.trackPageInSection(name, section, params);
    }

    @Override
    public void trackIvw(SCIVWReporter ivwReporter) {
        ivwReporter.track("home");
    }

    public void setEntrySource(String entrySource) {
        this.entrySource = entrySource;
    }

    /**
     * The lock keeps the null check and the assignment together. This way concurrent first calls
     * cannot interleave, and all of them return the stored string.
     */
    private final synchronized String getTrackStateName() {
        if (trackStateName == null) {
            trackStateName = getApplication().getString(R.string.sc_tracking_state_home);
        }
        return trackStateName;
    }
}
