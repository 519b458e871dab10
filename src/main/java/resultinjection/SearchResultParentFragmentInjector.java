package resultinjection;

import com.stepstone.base.screen.searchresult.fragment.container.SearchResultParentFragment;

/**
 * Injector that HiltSearchResultParentFragment casts its fragment component to.
 */
public interface SearchResultParentFragmentInjector {
    void injectSearchResultParentFragment(SearchResultParentFragment searchResultParentFragment);
}
