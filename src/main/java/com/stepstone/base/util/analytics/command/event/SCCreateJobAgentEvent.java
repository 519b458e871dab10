/*
 * Reports a new job agent as a Sitecatalyst action whose parameters come from the criteria and
 * place on site set beforehand. Callers set those fields and then call report, which builds a new
 * parameter map from their current values.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter;
import com.stepstone.base.network.model.JobAgentCriteria;
import com.stepstone.base.util.analytics.command.AnalyticsCommand;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public final class SCCreateJobAgentEvent extends AnalyticsCommand {
    /**
     * Null until setCriteria is called. While it is null, report sends an empty parameter map.
     */
    private JobAgentCriteria criteria;
    private String placeOnSite;

    public final void setCriteria(JobAgentCriteria criteria) {
        this.criteria = criteria;
    }

    public final void setPlaceOnSite(String placeOnSite) {
        this.placeOnSite = placeOnSite;
    }

    @Inject
    public SCCreateJobAgentEvent(Application application) {
        super(application);
    }

    @Override
    public void report(SCSitecatalystReporter sitecatalystReporter) {
        sitecatalystReporter.trackAction("Job Agent Created", this.buildParams());
    }

    /**
     * Example: if the account was created, only event5 is flagged and placeOnSite is null, the map
     * holds user.accountcreatedevent=1, &&events with the one entry "event5:" plus the event5
     * value, and ja.selectedcriteria.
     */
    private final Map<String, Object> buildParams() {
        HashMap params = new HashMap();
        JobAgentCriteria it;
        if ((it = this.criteria) != null) {
            if (it.getTrackingData().isAccountCreated()) {
                ((Map)params).put("user.accountcreatedevent", "1");
            }

            List events = (List)(new ArrayList());
            if (it.getTrackingData().hasEvent5()) {
                events.add("event5:" + it.getEvent5Value());
            }

            if (it.getTrackingData().hasEvent6()) {
                events.add("event6:" + it.getEvent6Value());
            }

            // The events key is left out when neither event flag is set, instead of being sent as
            // an empty list.
            if (!((Collection)events).isEmpty()) {
                ((Map)params).put("&&events", events);
            }

            String placeOnSite = this.placeOnSite;
            if (placeOnSite != null) {
                ((Map)params).put("conversion.placeonsite", placeOnSite);
            }

            ((Map)params).put("ja.selectedcriteria", it.getTrackingData().getSelectedCriteria());
        }

        return (Map)params;
    }
}
