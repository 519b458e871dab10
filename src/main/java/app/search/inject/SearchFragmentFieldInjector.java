/*
 * Fills SearchFragment's dependency fields from outside the fragment, one static setter per field.
 * Each setter writes its argument straight into the matching field, so the calls do not depend on
 * each other and can run in any order. No argument is checked, so passing null leaves that field
 * null, and calling a setter again replaces the earlier value. Each setter is named after the
 * field it writes, not after its argument's type, which is why names and types can differ.
 */
package app.search.inject;

import app.fragments.factory.ListingFragmentFactory;
import app.repository.ConfigRepository;
import app.repository.PageViewTrackingRepository;
import app.repository.PreferencesRepository;

import background.UriHelper;

import com.stepstone.base.screen.search.fragment.SearchFragment;
import com.stepstone.base.screen.search.fragment.state.LoadRecentSearchesState;
import com.stepstone.base.screen.search.fragment.state.SCIdleState;
import com.stepstone.base.screen.search.fragment.state.SCPrepareSearchState;
import com.stepstone.base.screen.search.fragment.state.SaveSearchState;
import com.stepstone.base.util.message.SCToastUtil;

public final class SearchFragmentFieldInjector {
  /**
   * Sets the repository that the fragment reads through configRepository.
   */
  public static void setConfigRepository(SearchFragment paramSearchFragment, ConfigRepository paramConfigRepository) {
    paramSearchFragment.configRepository = paramConfigRepository;
  }
  
  /**
   * The UriHelper argument is stored in the field named deepLinkingUtil.
   */
  public static void setDeepLinkingUtil(SearchFragment paramSearchFragment, UriHelper paramUriHelper) {
    paramSearchFragment.deepLinkingUtil = paramUriHelper;
  }
  
  /**
   * Stores the idle-state object as is; no state change happens at assignment time.
   */
  public static void setIdleState(SearchFragment paramSearchFragment, SCIdleState paramSCIdleState) {
    paramSearchFragment.idleState = paramSCIdleState;
  }
  
  /**
   * Stores a factory rather than a state, so the fragment builds that state object itself later.
   */
  public static void setLoadRecentSearchesStateFactory(SearchFragment paramSearchFragment, LoadRecentSearchesState.LoadRecentSearchesStateFactory paramLoadRecentSearchesStateFactory) {
    paramSearchFragment.loadRecentSearchesStateFactory = paramLoadRecentSearchesStateFactory;
  }
  
  /**
   * The argument named paramMessageReceiver is a PageViewTrackingRepository and goes into
   * pageViewTrackingRepository.
   */
  public static void setPageViewTrackingRepository(SearchFragment paramSearchFragment, PageViewTrackingRepository paramMessageReceiver) {
    paramSearchFragment.pageViewTrackingRepository = paramMessageReceiver;
  }
  
  public static void setPreferencesRepository(SearchFragment paramSearchFragment, PreferencesRepository paramPreferencesRepository) {
    paramSearchFragment.preferencesRepository = paramPreferencesRepository;
  }
  
  /**
   * Stores the prepare-search state instance directly, like setIdleState.
   */
  public static void setPrepareSearchState(SearchFragment paramSearchFragment, SCPrepareSearchState paramSCPrepareSearchState) {
    paramSearchFragment.prepareSearchState = paramSCPrepareSearchState;
  }
  
  /**
   * The SaveSearchState.Factory is stored under saveSearchInDatabaseStateFactory, a name that
   * differs from its type's name.
   */
  public static void setSaveSearchInDatabaseStateFactory(SearchFragment paramSearchFragment, SaveSearchState.Factory paramFactory) {
    paramSearchFragment.saveSearchInDatabaseStateFactory = paramFactory;
  }
  
  /**
   * The ListingFragmentFactory argument is stored in the field named settingsFragmentProvider.
   */
  public static void setSettingsFragmentProvider(SearchFragment paramSearchFragment, ListingFragmentFactory paramListingFragmentFactory) {
    paramSearchFragment.settingsFragmentProvider = paramListingFragmentFactory;
  }
  
  /**
   * Overwrites any previous toastUtil without checking it.
   */
  public static void setToastUtil(SearchFragment paramSearchFragment, SCToastUtil paramSCToastUtil) {
    paramSearchFragment.toastUtil = paramSCToastUtil;
  }
}
