package injection;

import com.stepstone.feature.resultlist.presentation.harmonisedresultlist.HarmonisedResultListFragment;

/**
 * Injector that HiltHarmonisedResultListFragment casts its fragment component to.
 */
public interface ResultListFragmentInjector {
    void injectHarmonisedResultListFragment(HarmonisedResultListFragment harmonisedResultListFragment);
}
