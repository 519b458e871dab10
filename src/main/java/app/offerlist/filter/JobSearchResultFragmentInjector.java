/*
 * Declares a single inject method that receives a JobSearchResultFragment.
 */
package app.offerlist.filter;

import com.stepstone.feature.resultlist.presentation.JobSearchResultFragment;

public interface JobSearchResultFragmentInjector {
    void inject(JobSearchResultFragment jobSearchResultFragment);
}
