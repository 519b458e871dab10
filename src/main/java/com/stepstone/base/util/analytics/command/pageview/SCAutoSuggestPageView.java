/*
 * Reports an auto-suggest screen to Sitecatalyst under the auto-suggest section. The page name is
 * not fixed: it is asked of a ComponentType, which callers must hand in through setResolver before
 * tracking.
 */
package com.stepstone.base.util.analytics.command.pageview;

import android.app.Application;

import com.stepstone.base.R;
import com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter;
import com.stepstone.base.core.tracking.command.BasePageView;
import com.stepstone.base.autosuggest.model.ComponentType;

import java.util.HashMap;

import javax.inject.Inject;

public class SCAutoSuggestPageView extends BasePageView {

    /**
     * Set only through setResolver. If it is still null when trackSitecatalyst runs,
     * getSectionName throws a NullPointerException.
     */
    private ComponentType resolver;

    @Inject
    public SCAutoSuggestPageView(Application application) {
        super(application);
    }

    private String getSectionName() {
        return resolver.getTrackingState(getApplication());
    }

    @Override
    public void trackSitecatalyst(SCSitecatalystReporter reporter) {
        // Passed empty, so the page is reported with no extra parameters.
        HashMap<String, Object> parameters = new HashMap<>();

        String sectionName = getApplication().getString(R.string.sc_tracking_parameter_value_section_auto_suggest);
        reporter.trackPageInSection(getSectionName(), sectionName, parameters);
    }

    public void setResolver(ComponentType resolver) {
        this.resolver = resolver;
    }
}
