/*
 * Reports that recent-search notifications were disabled, as the SiteCatalyst action "Recent
 * Search Notification Disabled". It needs only the Application, so the @Inject constructor lets a
 * scope build it.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import com.stepstone.base.core.tracking.event.BasePageView;
import com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public final class SCRecentSearchNotificationDisabledEvent extends BasePageView {

    @Inject
    public SCRecentSearchNotificationDisabledEvent(Application application) {
        super(application);
    }

    /**
     * A new map is built on every call, so each report sends its own map holding only the marker
     * "1".
     */
    private Map<String, Object> buildParams() {
        final Map<String, Object> params = new HashMap<>();

        params.put("event.recentsearchnotificationdisabled", "1");

        return params;
    }

    @Override
    public void trackSitecatalyst(SCSitecatalystReporter reporter) {
        reporter.trackAction("Recent Search Notification Disabled", buildParams());
    }
}
