/*
 * Declares a single inject method that fills in an SCMyJobsFragment.
 */
package injection.myjobs;

import com.stepstone.feature.myjobs.presentation.view.SCMyJobsFragment;

public interface MyJobsFragmentInjector {
   void inject(SCMyJobsFragment fragment);
}
