package com.stepstone.base.screen.searchresult.fragment.container;

import app.fragments.factory.SearchResultsFragmentFactory;
import intentfactory.ListingScreenIntentFactory;
import intentfactory.SearchIntentFactory;
import app.repository.EventTrackingRepository;
import app.repository.PreferencesRepository;
import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;
import com.stepstone.base.data.repository.SCAppIndexingRepositoryImpl;
import com.stepstone.base.domain.interactor.GetTopRecentSearchUseCase;
import com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase;
import com.stepstone.base.presentation.searchresult.SearchResultNavigator;
import com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory;
import com.stepstone.base.util.experiment.resultlist.ResultListSearchBarConfig;

/**
 * Members injector of SearchResultParentFragment: one static setter per @Inject field, called by the component.
 */
public final class SearchResultParentFragmentMembersInjector {

  private SearchResultParentFragmentMembersInjector() {
  }

  public static void injectAppIndexingRepository(SearchResultParentFragment instance, SCAppIndexingRepositoryImpl appIndexingRepository) {
    instance.appIndexingRepository = appIndexingRepository;
  }

  public static void injectEventBusProvider(SearchResultParentFragment instance, SCEventBusProvider eventBusProvider) {
    instance.eventBusProvider = eventBusProvider;
  }

  public static void injectEventTrackingRepository(SearchResultParentFragment instance, EventTrackingRepository eventTrackingRepository) {
    instance.eventTrackingRepository = eventTrackingRepository;
  }

  public static void injectGetTopRecentSearchUseCase(SearchResultParentFragment instance, GetTopRecentSearchUseCase getTopRecentSearchUseCase) {
    instance.getTopRecentSearchUseCase = getTopRecentSearchUseCase;
  }

  public static void injectJobSearchResultListFragmentProvider(SearchResultParentFragment instance, SearchResultsFragmentFactory jobSearchResultListFragmentProvider) {
    instance.jobSearchResultListFragmentProvider = jobSearchResultListFragmentProvider;
  }

  public static void injectJobSearchResultNavigator(SearchResultParentFragment instance, SearchResultNavigator jobSearchResultNavigator) {
    instance.jobSearchResultNavigator = jobSearchResultNavigator;
  }

  public static void injectListingScreenIntentFactory(SearchResultParentFragment instance, ListingScreenIntentFactory listingScreenIntentFactory) {
    instance.listingScreenIntentFactory = listingScreenIntentFactory;
  }

  public static void injectMarkListingAsSeenUseCase(SearchResultParentFragment instance, MarkListingAsSeenUseCase markListingAsSeenUseCase) {
    instance.markListingAsSeenUseCase = markListingAsSeenUseCase;
  }

  public static void injectPageViewFactory(SearchResultParentFragment instance, SCPageViewFactory pageViewFactory) {
    instance.pageViewFactory = pageViewFactory;
  }

  public static void injectPreferencesRepository(SearchResultParentFragment instance, PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  public static void injectSearchBarConfig(SearchResultParentFragment instance, ResultListSearchBarConfig searchBarConfig) {
    instance.searchBarConfig = searchBarConfig;
  }

  public static void injectSearchCriteriaMapper(SearchResultParentFragment instance, SCSearchCriteriaMapper searchCriteriaMapper) {
    instance.searchCriteriaMapper = searchCriteriaMapper;
  }

  public static void injectSearchIntentFactory(SearchResultParentFragment instance, SearchIntentFactory searchIntentFactory) {
    instance.searchIntentFactory = searchIntentFactory;
  }
}
