/*
 * Reports, as a Sitecatalyst action, that a file was previewed during native apply. The file type
 * is always given as CV.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;
import android.content.Context;

import com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter;
import com.stepstone.base.util.analytics.command.AnalyticsCommand;

import java.util.Map;

import javax.inject.Inject;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class SCFilePreviewedEvent extends AnalyticsCommand {
    @Inject
    public SCFilePreviewedEvent(Application application) {
        super((Context)application);
    }

    @Override
    public void report(SCSitecatalystReporter sitecatalystReporter) {
        sitecatalystReporter.trackAction("Native Apply - File Previewed", this.buildParams());
    }

    /**
     * Kotlin's mapOf with one pair gives a single-entry map that can't be modified after it is
     * built.
     */
    private final Map<String, Object> buildParams() {
        return MapsKt.mapOf(TuplesKt.to("file.type", "CV"));
    }
}
