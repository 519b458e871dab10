/*
 * Reports the choose-language screen as a plain Sitecatalyst page view. Only a state name read
 * from string resources is sent, and no section is attached. The factory supplies the Application
 * used to read that string.
 */
package com.stepstone.base.util.analytics.command.pageview;

import android.app.Application;

import com.stepstone.base.R;
import com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter;
import com.stepstone.base.core.tracking.command.BasePageView;

import javax.inject.Inject;

@SuppressWarnings("Duplicates")
public final class SCChooseLanguagePageView extends BasePageView {

    @Inject
    public SCChooseLanguagePageView(Application application) {
        super(application);
    }


    @Override
    public void trackSitecatalyst(SCSitecatalystReporter sitecatalystReporter) {
        // Resolved on each call from resources, with no caching.
        String stateName = getApplication().getString(
                R.string.sc_tracking_state_choose_language);


        // mask 2: the tracking parameters keep their default value
        SCSitecatalystReporter.trackPage$default(sitecatalystReporter, stateName, null, 2, null);
    }
}
