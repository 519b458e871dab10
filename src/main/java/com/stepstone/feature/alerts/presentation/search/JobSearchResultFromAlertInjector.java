/*
 * Declares one inject call that receives a JobSearchResultFromAlertActivity.
 */
package com.stepstone.feature.alerts.presentation.search;

public interface JobSearchResultFromAlertInjector {

    void inject(final JobSearchResultFromAlertActivity activity);
}
