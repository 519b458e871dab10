/*
 * Declares a single method that receives a SearchFragment and fills in its dependencies.
 */
package app.search.inject;

import com.stepstone.base.screen.search.fragment.SearchFragment;

public interface SearchFragmentInjector {
  void inject(SearchFragment paramSearchFragment);
}
