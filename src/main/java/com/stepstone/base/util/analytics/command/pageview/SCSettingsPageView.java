/*
 * Reports the notification settings screen through the reporter's plain trackPage, with a state
 * label from string resources and no section.
 */
package com.stepstone.base.util.analytics.command.pageview;

import android.app.Application;

import app.labels.StringResources;
import com.stepstone.base.core.tracking.command.BasePageView;
import com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter;

import javax.inject.Inject;

public final class SCSettingsPageView extends BasePageView {

    @Inject
    public SCSettingsPageView(final Application application) {
        super(application);
    }

    @Override
    public void track(final SCSitecatalystReporter sitecatalystReporter) {
        // In the call below mask 2 (binary 10) defaults only the second argument, so the null
        // passed for it is ignored.
        final String stateTracking = getApplication().getString(StringResources.sc_tracking_state_notification_settings);

        // the last parameter keeps its default value
        SCSitecatalystReporter.trackPage$default(sitecatalystReporter, stateTracking, null, 2, null);
    }
}
