/*
 * Reports an edited cover letter to Sitecatalyst as one named action with no extra parameters. The
 * injected Application goes to the base command and is also kept in a field.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter;
import com.stepstone.base.util.analytics.command.AnalyticsCommand;

import java.util.LinkedHashMap;

import javax.inject.Inject;

public final class SCCoverLetterEditedEvent extends AnalyticsCommand {
    private final Application application;

    @Inject
    public SCCoverLetterEditedEvent(Application application) {
        super(application);
        this.application = application;
    }

    @Override
    public void report(SCSitecatalystReporter sitecatalystReporter) {
        // A new empty LinkedHashMap is passed instead of null, so the reporter gets a map even
        // though there are no parameters.
        sitecatalystReporter.trackAction("CL - Cover Letter Edited", new LinkedHashMap());
    }
}
