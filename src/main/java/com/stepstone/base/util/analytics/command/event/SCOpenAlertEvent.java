/*
 * Reports that an alert notification was opened, as the SiteCatalyst action "Open alert".
 * buildParams reads the stored notification and the injected date provider, then fills a new
 * HashMap through small put helpers with frequency, job id, times, search term, location, category
 * and filters. The alert formatter and the date provider must be set before tracking; the
 * constructor injects them as its last step.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import com.stepstone.base.api.util.SCAlertApiUtil;
import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.core.tracking.event.BasePageView;
import com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter;
import com.stepstone.base.data.notification.NotificationTransferObject;
import com.stepstone.base.domain.model.search.AlertFilterValue;
import com.stepstone.base.util.dependencies.DependencyInjector;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public final class SCOpenAlertEvent extends BasePageView {

    /**
     * These package-private fields are filled by DependencyInjector.inject in the constructor.
     * buildParams dereferences both, so they must be set before tracking.
     */
    @Inject
    SCAlertApiUtil alertApiUtil;
    @Inject
    SCDateProvider dateProvider;
    private NotificationTransferObject alert;

    public SCOpenAlertEvent(Application application,
                            NotificationTransferObject alert) {
        super(application);
        this.alert = alert;
        DependencyInjector.inject(this);
    }

    private void putJobId(String jobId, Map<String, Object> params){
        params.put("job.id", jobId);
    }

    private void putAlertSearchTerm(String searchTerm, Map<String, Object> params){
        params.put("job.alertsearchterm", searchTerm);
    }

    private void putAlertSearchLocation(String searchLocation, Map<String, Object> params){
        params.put("job.alertsearchlocation", searchLocation);
    }

    @Override
    public void trackSitecatalyst(SCSitecatalystReporter reporter) {
        reporter.trackAction("Open alert", buildParams());
    }

    protected Map<String, Object> buildParams() {

        final Map<String, Object> params = new HashMap<String, Object>();

        // The time is read once, so the opened time and the elapsed time share it: created at 1000
        // and now at 4000 give job.alertopenedtime 4000 and job.timesincealertcreated 3000.
        long currentTimeInMillis = dateProvider.now();

        // The notification's alert here, and its filter value in putAlertFilters, are dereferenced
        // without checks, so a null there makes building the map throw.
        putAlertFrequency(alert.getAlert().getFrequency(), params);
        putJobId(alert.getJobId(), params);
        putAlertCreatedTime(alert.getCreatedTime(), params);
        putAlertOpenedTime(currentTimeInMillis, params);
        putTimeSinceAlertCreated(alert.getCreatedTime(), currentTimeInMillis, params);
        putAlertSearchTerm(alert.getSearchTerm(), params);
        putAlertSearchLocation(alert.getSearchLocation(), params);
        putAlertCategory(alert.getCategory(), params);
        putAlertFilters(params);

        return params;
    }

    private void putAlertFilters(Map<String, Object> params) {
        AlertFilterValue alertFilterValue = alert.getFilterValue();
        params.put("job.alertsearch.filters", alertFilterValue.getFilters());
        // Filter values and titles come back as maps whose keys carry the given prefixes and are
        // merged in; any key already present would be overwritten.
        params.putAll(alertFilterValue.getValues("job.alertsearch.filters.values."));
        params.putAll(alertFilterValue.getTitles("job.alertsearch.filters.titles."));
    }

    private void putAlertCategory(String category, Map<String, Object> params){
        params.put("job.alertsearchcategory", category);
    }

    private void putAlertCreatedTime(long createdTimeInMillis, Map<String, Object> params) {
        params.put("job.alertcreatedtime", createdTimeInMillis);
    }

    private void putTimeSinceAlertCreated(long createdTimeInMillis, long currentTimeInMillis, Map<String, Object> params) {
        // Plain subtraction of milliseconds, so a created time later than now gives a negative
        // value.
        params.put("job.timesincealertcreated", currentTimeInMillis - createdTimeInMillis);
    }

    private void putAlertFrequency(String frequency, final Map<String, Object> params){
        // The raw frequency is stored only after alertApiUtil formats it.
        params.put("job.alertfrequency", alertApiUtil.formatFrequency(frequency));
    }

    private void putAlertOpenedTime(long currentTimeInMillis, Map<String, Object> params) {
        params.put("job.alertopenedtime", currentTimeInMillis);
    }
}
