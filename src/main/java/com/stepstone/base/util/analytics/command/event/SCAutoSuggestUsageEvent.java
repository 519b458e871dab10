/*
 * Reports which auto-suggest component was used as an "Autosuggest Usage" Sitecatalyst action. The
 * caller sets the component type and the active flag through chained setters before tracking.
 * search.autosuggesttype then holds the component's active name or its inactive name.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import androidx.annotation.NonNull;

import com.stepstone.base.core.tracking.command.BasePageView;
import com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter;
import com.stepstone.base.search.component.ComponentType;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SCAutoSuggestUsageEvent extends BasePageView {

    private ComponentType autoSuggestType;
    private boolean autoSuggest;

    /**
     * The injectable constructor takes only Application, so the component type and flag must come
     * from the setters.
     */
    @Inject
    public SCAutoSuggestUsageEvent(Application application) {
        super(application);
    }

    @Override
    public void trackSitecatalyst(@NonNull SCSitecatalystReporter sitecatalystReporter) {
        sitecatalystReporter.trackAction("Autosuggest Usage", buildAutoSuggestParams());

    }

    @NonNull
    private Map<String, Object> buildAutoSuggestParams() {
        Map<String, Object> dataToTrack = new HashMap<>();
        // autoSuggestType must be set first, or this line throws NullPointerException. autoSuggest
        // defaults to false, so without setAutoSuggest(true) the inactive name is sent.
        dataToTrack.put("search.autosuggesttype", autoSuggest ? autoSuggestType.getActiveName() : autoSuggestType.getInactiveName());
        return dataToTrack;
    }

    /**
     * Returns this so the setters can be chained before tracking.
     */
    public SCAutoSuggestUsageEvent setAutoSuggestType(ComponentType autoSuggestType) {
        this.autoSuggestType = autoSuggestType;
        return this;
    }

    public SCAutoSuggestUsageEvent setAutoSuggest(boolean autoSuggest) {
        this.autoSuggest = autoSuggest;
        return this;
    }
}
