/*
 * Declares a single inject method that receives a JobSearchResultListFromAlertFragment.
 */
package alerts.injection;

import com.stepstone.feature.alerts.presentation.search.view.JobSearchResultListFromAlertFragment;

public interface JobSearchResultListFromAlertInjector {
    void inject(JobSearchResultListFromAlertFragment jobSearchResultListFromAlertFragment);
}
