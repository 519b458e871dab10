/*
 * Shows a job search result list and keeps it in step with an offer loader, the filter and sort
 * controls and the user's saved and applied jobs. Loader callbacks (onOffersRequested,
 * onFavouriteOffersChanged), favourite-change broadcasts, apply-status updates, refreshes and
 * restart events do no list work inline; each is turned into a BaseSearchResultState passed to
 * setState, and those states call back into the public methods here such as onOffersLoaded,
 * onOffersUpdated and trackSearchResults. The offer adapter, the StickyLayoutManager built around
 * it and the pagination scroll listener built around that manager are one unit and must be rebuilt
 * together in that order. A floating button opens the filters screen and the sorting menu, and
 * results from the filters and login screens come back through onActivityResult. Tracking runs on
 * page view, on pause, on search results and on clicks.
 */
package com.stepstone.base.screen.searchresult.fragment.list;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brandongogetap.stickyheaders.StickyLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.stepstone.base.DimenResources;
import com.stepstone.base.DrawableResources;
import com.stepstone.base.core.ui.LayoutResources;
import app.labels.StringResources;
import app.model.ApplyStatusModel;
import com.stepstone.base.business.model.SaveListingParams;
import com.stepstone.base.business.model.SearchFilterEvent;
import com.stepstone.base.business.model.tracking.SearchResultsTrackingData;
import com.stepstone.base.business.model.tracking.TrackedFilters;
import com.stepstone.base.business.model.tracking.origin.SaveOrigin;
import app.repository.ConfigRepository;
import app.repository.EventTrackingRepository;
import app.repository.PageViewTrackingRepository;
import com.stepstone.base.business.service.AppRatingService;
import background.FeatureResolver;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.activity.callback.ActivityCallback;
import com.stepstone.base.common.activity.notification.SCCommonOnScreenMessage;
import com.stepstone.base.common.component.SCEmptyListViewComponent;
import com.stepstone.base.common.component.actionbanner.SCActionBannerLayoutComponent;
import com.stepstone.base.common.content.SCOfferListLoaderExecutor;
import com.stepstone.base.common.content.SCOfferListLoaderProxy;
import com.stepstone.base.common.content.SectionsHolder;
import com.stepstone.base.common.content.listener.OffersLoadListener;
import com.stepstone.base.common.content.listener.OffersRequestListener;
import com.stepstone.base.common.content.result.LoadResult;
import com.stepstone.base.common.entrypoint.EntryPoint;
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint;
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint;
import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.common.fragment.SCBaseStateFragment;
import com.stepstone.base.common.intentfactory.GoodCoIntentFactory;
import com.stepstone.base.common.intentfactory.LoginScreenIntentFactory;
import com.stepstone.base.common.intentfactory.SCActivityScoreIntentFactory;
import com.stepstone.base.common.sorting.SortingOption;
import com.stepstone.base.common.view.recyclerview.SCRecyclerView;
import com.stepstone.base.common.view.recyclerview.pagination.SCRecyclerViewPaginationScrollListener;
import com.stepstone.base.core.common.ListUtils;
import com.stepstone.base.core.common.Mapper;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper;
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;
import com.stepstone.base.db.SearchType;
import app.model.ApplyType;
import com.stepstone.base.db.model.FilterItem;
import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.db.model.Listing;
import com.stepstone.base.db.model.RecentSearch;
import com.stepstone.base.db.model.SCAbstractSearch;
import com.stepstone.base.db.model.SearchFilter;
import com.stepstone.base.db.model.util.SCFilterSectionUtil;
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase;
import com.stepstone.base.domain.interactor.SCSaveListingUseCase;
import com.stepstone.base.domain.interactor.SCUnsaveListingUseCase;
import com.stepstone.base.presentation.ArchiveApplicationDelegate;
import com.stepstone.base.presentation.createalert.view.SCCreateAlertDialogFragment;
import com.stepstone.base.request.ListingCountRequest;
import com.stepstone.base.screen.alerts.SCAlertHelper;
import com.stepstone.base.screen.alerts.SCAlertIntentFactory;
import com.stepstone.base.screen.alerts.SCLoginForAlertsHelper;
import com.stepstone.base.screen.filters.SCMainFiltersActivity;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.SCAbstractOfferAdapter;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.SCNoOffersAdapter;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.factory.SCOfferAdapterFactory;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.listener.OfferClickListener;
import com.stepstone.base.screen.searchresult.fragment.list.callback.ListItemActionListener;
import com.stepstone.base.screen.searchresult.fragment.list.callback.ListItemListener;
import com.stepstone.base.screen.searchresult.fragment.list.callback.ResultListView;
import com.stepstone.base.screen.searchresult.fragment.list.component.provider.SCEmptyResultListViewComponentTextProvider;
import com.stepstone.base.screen.searchresult.fragment.list.component.sorting.SCSortingPopupMenu;
import com.stepstone.base.screen.searchresult.fragment.list.state.BaseSearchResultState;
import com.stepstone.base.screen.searchresult.fragment.list.state.SCApplyStatusUpdatedState;
import com.stepstone.base.screen.searchresult.fragment.list.state.SCCreateRecentSearchWithRefinedFiltersState;
import com.stepstone.base.screen.searchresult.fragment.list.state.SCFavouriteChangeState;
import com.stepstone.base.screen.searchresult.fragment.list.state.SCFavouriteOffersChangedState;
import com.stepstone.base.screen.searchresult.fragment.list.state.SCLoadNewJobsForAlertsCountFromDatabaseState;
import com.stepstone.base.screen.searchresult.fragment.list.state.SCOffersRequestedState;
import com.stepstone.base.screen.searchresult.fragment.list.state.SCReloadOffersState;
import com.stepstone.base.screen.searchresult.fragment.list.widget.SCMoveUpwardBehavior;
import com.stepstone.base.screen.searchresult.fragment.list.widget.SCResultListFloatingActionButton;
import com.stepstone.base.util.AlertCreator;
import com.stepstone.base.util.SCCriteriaLabelUtil;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.analytics.command.event.SCResultListEvent;
import com.stepstone.base.util.analytics.command.event.SCResultsPageDisappeared;
import com.stepstone.base.util.event.RestartEvent;
import com.stepstone.base.util.hints.SCContextualHintsUtil;
import com.stepstone.base.util.hints.listener.ContextualHintListener;
import com.stepstone.base.util.jobagent.JobAgentSource;
import com.stepstone.base.util.rx.DefaultSubscriber;
import com.stepstone.base.util.rx.RxObserver;
import com.stepstone.base.util.task.background.alert.AlertLimitCallback;
import com.stepstone.base.util.task.background.alert.SCCheckAlertLimitTask;
import com.stepstone.base.util.task.background.alert.SCOnAlertLimitTaskListener;
import com.stepstone.base.util.view.SCOnSingleClickListener;
import com.stepstone.base.view.listing.SearchResultsView;

import org.greenrobot.eventbus.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class SCJobSearchResultListFragment extends SCBaseStateFragment<BaseSearchResultState> implements AlertCreator,
        SearchResultsView, SwipeRefreshLayout.OnRefreshListener, SCActionBannerLayoutComponent.OnActionClickListener,
        OffersLoadListener, OffersRequestListener,
        AlertLimitCallback,
        OfferClickListener, ContextualHintListener,
        ListItemListener, SCMoveUpwardBehavior.Callback, SCSortingPopupMenu.OnSortingOptionSelectedListener,
        ListItemActionListener {

    /**
     * Keys for the arguments bundle written by newInstance and read back by the argument getters;
     * the star-click key is used only for the saved instance state.
     */
    private static final String ENTRY_POINT_KEY = "entryPoint";
    private static final String SOURCE_KEY = "source";
    private static final String SAVED_STATE_SAVE_JOB_STAR_CLICKS_KEY = "saveJobStarClicks";
    private static final String SEARCH_TYPE_KEY = "searchType";
    private static final String OFFERS_COUNT_KEY = "offersCount";
    private static final String SINCE_DATE_KEY = "sinceDate";
    private static final String IN_SPLIT_MODE_KEY = "inSplitMode";

    SCActionBannerLayoutComponent actionBannerLayoutComponent;
    @Inject
    SCActivityScoreIntentFactory activityScoreIntentFactory;
    @Inject
    SCOfferAdapterFactory adapterFactory;
    @Inject
    SCAlertIntentFactory alertIntentFactory;
    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;
    @Inject
    AppRatingService appRatingService;
    @Inject
    Application application;
    @Inject
    ArchiveApplicationDelegate archiveApplicationFunctionalityDelegate;
    @Inject
    SCCommonOnScreenMessage commonOnScreenMessage;
    @Inject
    ConfigRepository configRepository;
    @Inject
    SCContextualHintsUtil contextualHintsUtil;
    @Inject
    SCCriteriaLabelUtil criteriaLabelUtil;
    @Inject
    SCEmptyResultListViewComponentTextProvider emptyListViewComponentTextProvider;
    FrameLayout emptyListViewContainer;
    @Inject
    SCEventBusProvider eventBusProvider;
    @Inject
    EventTrackingRepository eventTrackingRepository;
    @Inject
    SCFavouriteChangeEventUtil favouriteChangeEventUtil;
    @Inject
    FeatureResolver featureResolver;
    @Inject
    SCFilterSectionUtil filterSectionUtil;
    @Inject
    SCGetUpdatedApplyStatusUseCase getUpdateApplyStatusUseCase;
    @Inject
    GoodCoIntentFactory goodCoIntentFactory;
    /**
     * Replaced by every setupLayoutManager call. The pagination listener keeps the instance it was
     * built with, so it has to be rebuilt whenever this field changes.
     */
    private StickyLayoutManager stickyLayoutManager;
    /**
     * Set by onOffersLoaded after a jump to the first newly loaded offer, and cleared by the first
     * onScrollOffsetChanged call that corrects that jump for the sticky header.
     */
    private boolean pendingScroll;
    private SCRecyclerViewPaginationScrollListener paginationScrollListener;
    /**
     * Either a factory-built adapter or an SCNoOffersAdapter; the two rebuild methods switch
     * between them depending on isPaginated.
     */
    private SCAbstractOfferAdapter offerAdapter;
    @Inject
    SCLoginForAlertsHelper loginForAlertsHelper;
    @Inject
    LoginScreenIntentFactory loginScreenIntentFactory;
    private ResultListView resultListView;
    private ActivityCallback activityDelegate;
    @Inject
    SCOfferListLoaderExecutor offerListLoaderExecutor;
    @Inject
    SCOfferListLoaderProxy offerListLoaderProxy;
    private BroadcastReceiver favouriteChangeReceiver;
    @Inject
    PageViewTrackingRepository pageViewTrackingRepository;
    private LocalBroadcastManager localBroadcastManager;
    private SCStickyHeaderListener stickyHeaderListener;
    @Inject
    SCRecentSearchAlertFilterMapper recentSearchAlertFilterMapper;
    SCRecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    SCResultListFloatingActionButton resultListFloatingActionButton;
    @Inject
    SCResultsPageDisappeared resultsPageDisappeared;
    @Inject
    SCSaveListingUseCase saveListingUseCase;
    @Inject
    SCSearchCriteriaMapper searchCriteriaMapper;
    @Inject
    SCSessionUtil sessionUtil;
    /**
     * Offset given to the StickyLayoutManager and also added to the correction scroll in
     * onScrollOffsetChanged.
     */
    int stickyHeaderMinusTopPadding;
    private SCAbstractSearch search;
    private SCEmptyListViewComponent emptyListViewComponent;
    @Inject
    SCUnsaveListingUseCase unsaveListingUseCase;
    /**
     * Number of save-star taps made while logged out. It decides when the login banner is shown
     * and is kept across recreation through onSaveInstanceState and restoreState.
     */
    private int saveJobStarClicks;
    /**
     * Reported in trackSearchResults. readArguments overwrites it from the arguments, sorting sets
     * "MobileAppSortBar", and a restart event sets "MobileAppSearchBar" again.
     */
    private String source = "MobileAppSearchBar";
    /**
     * While false, a pull to refresh reloads the new-jobs count state instead of the offers, and
     * updateRefreshEnabled keeps the refresh gesture disabled.
     */
    private boolean refreshAllowed = false;
    /**
     * Read by trackSearchResults; setFilterMode stores it and triggers a reload, so the reload is
     * tracked with the mode that caused it.
     */
    private SearchFilterEvent filterMode = SearchFilterEvent.SAME_FILTERS;
    private Mapper<Listing, String> listingIdMapper = new Listing.IdMapper();

    /**
     * Hides the action banner while the list moves, expands the button when scrolling stops at the
     * bottom, and resets item state on every scroll step that ends at the bottom.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // 0 is RecyclerView's idle state, so any dragging or settling hides the banner; the
            // button check runs only after the list has come to rest.
            if (newState != 0) {
                hideActionBannerIfShown();
            } else if (shouldShowFabOnScroll()) {
                resultListFloatingActionButton.expand();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // isAtBottomOfList is false while the current state is loading more, so item state is
            // not reset while a page is still arriving.
            if (isAtBottomOfList()) {
                offerAdapter.resetItemsState();
            }
        }
    };

    private View.OnClickListener filtersClickListener = new SCOnSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            openFilters();
        }
    };

    private View.OnClickListener sortingClickListener = new SCOnSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            showSortingMenu(view);
        }
    };

    private void openFilters() {
        // The current filters are grouped under "search_results", and the same search is also
        // mapped into a count request, so the filters screen can work with the live criteria.
        Collection<SearchFilter> currentFilters = offerListLoaderProxy.getSearch().getFilters();
        HashMap<FilterSection, ArrayList<FilterItem>> filtersMap =
                filterSectionUtil.groupFilters(currentFilters, "search_results");
        // Request code 29 is the one isFiltersResult checks for when the screen returns.
        startActivityForResult(SCMainFiltersActivity.Companion.createIntent(getSCActivity(), "search_results", filtersMap,
                new ListingCountRequest(searchCriteriaMapper.map(offerListLoaderProxy.getSearch()))), 29);
    }

    private void hideActionBannerIfLoggedIn() {
        if (actionBannerLayoutComponent.isActionBannerVisible() && sessionUtil.isUserLoggedIn()) {
            hideActionBanner();
        }
    }

    /**
     * The behaviour is only installed on the button's CoordinatorLayout params; requestLayout
     * makes the new behaviour take effect.
     */
    private void setupFabBehavior() {
        ((CoordinatorLayout.LayoutParams) resultListFloatingActionButton.getLayoutParams())
                .setBehavior(new SCMoveUpwardBehavior(getHostActivity(), resultListFloatingActionButton, this,
                        isInSplitMode()));
        resultListFloatingActionButton.requestLayout();
    }

    /**
     * Picks a default selection after a load: with nothing selected and more items than loaded
     * offers, the item at the wrapper position of the loaded count is chosen. For example, 20
     * loaded offers among 25 items selects the adapter's wrapper position for 20.
     * updateSplitOfferPosition ignores this outside split mode.
     */
    private void selectOfferAfterLoad() {
        int loadedOffersCount = getLoadedOffersCount();
        int wrapperPosition = offerAdapter.getWrapperPosition(loadedOffersCount);
        if (!offerAdapter.hasSelection() && loadedOffersCount < offerAdapter.countItems()) {
            updateSplitOfferPosition(wrapperPosition);
        }
    }

    private void updateEmptyListDetails() {
        Spanned emptyListMessage = buildEmptyListText();
        emptyListViewComponent.setDetails(emptyListMessage);
    }

    /**
     * FabModeResolver gets the same two flags that isFabEnabled combines.
     */
    private void updateFabMode() {
        int fabMode = FabModeResolver.resolve(isSearchBarShown(), isEntryPointNotAlert());
        resultListFloatingActionButton.setMode(fabMode);
        // mode 3 leaves the fab without the move-upward behaviour
        if (fabMode != 3) {
            setupFabBehavior();
        }
    }

    private void resetOfferAdapterState() {
        offerAdapter.initItemsState();
    }

    /**
     * Groups the filters under "home", not the "search_results" group used by openFilters, then
     * shows the number of selected filters on the button.
     */
    private void updateFabFiltersCount() {
        HashMap<FilterSection, ArrayList<FilterItem>> filtersMap =
                filterSectionUtil.groupFilters(offerListLoaderProxy.getSearch().getFilters(), "home");
        int filtersCount = filterSectionUtil.countSelectedFilters(filtersMap);
        resultListFloatingActionButton.setSelectedFiltersCount(filtersCount);
    }

    /**
     * The button is enabled when either the search bar is shown or sorting is available for a
     * non-alert entry point.
     */
    private boolean isFabEnabled() {
        return isSearchBarShown() || isEntryPointNotAlert();
    }

    /**
     * True only for SEARCH-type searches and only when filters are enabled in config.
     */
    private boolean isSearchBarShown() {
        return configRepository.isFiltersEnabled() && SearchType.SEARCH.equals(getSearchType());
    }

    /**
     * Needs the create-alert dialog feature, a known search type and a non-empty search; otherwise
     * onCreateAlertClicked falls back to the alert activity.
     */
    private boolean isAlertAvailable() {
        return featureResolver.isCreateAlertDialogEnabled() && getSearchType() != null && !isSearchMissing();
    }

    /**
     * Expansion is only triggered when the button is enabled, the list rests at its last item and
     * the button is not already expanded.
     */
    private boolean shouldShowFabOnScroll() {
        return isFabEnabled() && isAtBottomOfList() && !resultListFloatingActionButton.isExpanded();
    }

    /**
     * Skips page views when the host activity has been recreated, so a configuration change does
     * not count as a new view, and for the saved-jobs adapter mode.
     */
    private boolean shouldTrackPageView() {
        return !getHostActivity().isRecreated() && getAdapterMode() != SCOfferAdapterFactory.AdapterType.SAVED_JOBS;
    }

    /**
     * Each tertiary listing id is parsed with Integer.valueOf and placed at that listing's indexOf
     * position, so every id must be numeric or a NumberFormatException is thrown.
     */
    private void trackNoResultsEvent() {
        List<Listing> tertiaryItems = offerAdapter.getTertiaryItems();
        Integer[] integers = new Integer[tertiaryItems.size()];
        for (Listing listing : tertiaryItems) {
            integers[tertiaryItems.indexOf(listing)] = Integer.valueOf(listing.getId());
        }
        eventTrackingRepository.trackListingsEvent(7, integers, SCResultListEvent.Type.ZERO_RESULTS, null);
    }

    /**
     * Alerts need a logged-in user when the helper says so; after login, onActivityResult
     * continues with checkAlertLimit.
     */
    private void createAlertOrLogin() {
        if (loginForAlertsHelper.isLoginRequired()) {
            loginForAlertsHelper.startLogin((Fragment) this);
        } else {
            checkAlertLimit();
        }
    }

    private void showActionBanner() {
        actionBannerLayoutComponent.setActionBannerVisible(true);
    }

    /**
     * The snackbar action undoes the unarchive by archiving the same item again.
     */
    private void showUnarchivedMessage(Integer item) {
        commonOnScreenMessage.showInfoMessage(StringResources.sc_appstepper_snackbar_offer_un_archived,
                view -> archiveApplicationFunctionalityDelegate.setArchived(item, true));
    }

    private boolean isRefreshAllowed() {
        return refreshAllowed;
    }

    private Spanned buildEmptyListText() {
        return emptyListViewComponentTextProvider.getDetails(criteriaLabelUtil.getTitle(search),
                criteriaLabelUtil.getSubtitle(search));
    }

    /**
     * The receiver is created and registered on every call; onDestroyView unregisters it, so this
     * must run once per view lifetime.
     */
    private void registerFavouriteReceiver() {
        localBroadcastManager = androidObjectsFactory.getLocalBroadcastManager(application);
        favouriteChangeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Broadcasts that arrive while the current state cannot handle updates are
                // dropped, not queued.
                if (stateManager.getCurrentState().canHandleUpdates()) {
                    setState(new SCFavouriteChangeState(intent));
                }
            }
        };
        localBroadcastManager.registerReceiver(favouriteChangeReceiver, favouriteChangeEventUtil.getIntentFilter());
    }

    /**
     * Only the paginated adapter gets an entry point, and its position is one-based:
     * otherContentsPosition 0 becomes 1. Otherwise null is passed on.
     */
    private EntryPoint createZeroResultsEntryPoint(int position) {
        return offerAdapter.isPaginated()
                ? new EntryPoint("resultlist-dynamic_recommender-zero-rl",
                "ZeroSearchResults", position + 1) : null;
    }

    private int getOffersCountArgument() {
        return getArguments().getInt(OFFERS_COUNT_KEY);
    }

    private void notifyOfferChanged(int position) {
        appRatingService.setRatingPosition(position);
        offerAdapter.notifyItemChanged(position);
    }

    /**
     * The banner shows on the 1st, 6th, 11th logged-out tap and so on, because the check runs
     * before the increment: counts 0, 5, 10 pass the modulo test. Logged-in taps neither show it
     * nor count.
     */
    private void maybeShowActionBanner() {
        if (!sessionUtil.isUserLoggedIn()) {
            if (saveJobStarClicks % 5 == 0) {
                showActionBanner();
            }
            saveJobStarClicks++;
        }
    }

    private void hideActionBanner() {
        actionBannerLayoutComponent.setActionBannerVisible(false);
    }

    private void hideActionBannerIfShown() {
        if (actionBannerLayoutComponent.isActionBannerVisible()) {
            hideActionBanner();
        }
    }

    /**
     * The factory uses the mode derived from the entry point, the offers count argument, and this
     * fragment for both listener roles.
     */
    private void createOfferAdapter() {
        offerAdapter = adapterFactory.create(getAdapterMode(), getOffersCountArgument(), this, this);
    }

    /**
     * The empty view fills the container (-1 is MATCH_PARENT for both sides, gravity 1 centres it
     * horizontally) and the container starts hidden (8 is View.GONE), with the recycler view
     * handed the container as its empty view.
     */
    private void setupEmptyListView() {
        emptyListViewComponent = new SCEmptyListViewComponent(requireContext());
        emptyListViewComponent.setImage(DrawableResources.ic_no_results_search_48dp);
        emptyListViewContainer.addView(emptyListViewComponent, new FrameLayout.LayoutParams(-1, -1, 1));
        recyclerView.setEmptyView(emptyListViewContainer);
        emptyListViewContainer.setVisibility(8);
    }

    /**
     * The activity callback is required, but ResultListView is optional, which is why the click
     * and load handlers return early when resultListView is null.
     */
    private void initViewDependencies() {
        activityDelegate = fragmentUtil.getRequiredCallback(this, ActivityCallback.class);
        resultListView = fragmentUtil.getOptionalCallback(this, ResultListView.class);
        refreshLayout.setOnRefreshListener(this);
    }

    /**
     * Order matters: the adapter must exist before setupLayoutManager wraps it, and the layout
     * manager must exist before the pagination listener is built from it.
     */
    private void setupRecyclerView() {
        createOfferAdapter();
        stickyHeaderListener = new SCStickyHeaderListener(this);
        setupLayoutManager();
        recyclerView.setItemAnimator(null);
        setupEmptyListView();
        recyclerView.addOnScrollListener(scrollListener);
        // The pagination listener receives the layout manager instance that exists at this point;
        // it is replaced whenever the layout manager is rebuilt.
        replacePaginationScrollListener();
        resultListFloatingActionButton.setOnFiltersClickListener(filtersClickListener);
        resultListFloatingActionButton.setOnSortingClickListener(sortingClickListener);
        actionBannerLayoutComponent.setOnActionClickListener(this);
    }

    /**
     * Sorting requires the config flag and an entry point other than the alert list or the
     * multiple-push notification.
     */
    private boolean isEntryPointNotAlert() {
        SCSearchResultsScreenEntryPoint entryPoint = getEntryPoint();
        return configRepository.isSortingEnabled() && entryPoint != SCSearchResultsScreenEntryPoint.Alerts.AlertList.INSTANCE
                && entryPoint != SCSearchResultsScreenEntryPoint.Alerts.MultiplePushNotification.INSTANCE;
    }

    /**
     * The dialog gets the search type, the search id and the result-list tracking value, and is
     * shown on the host activity's fragment manager.
     */
    private void showCreateAlertDialog() {
        SCCreateAlertDialogFragment.Companion.newInstance(getSearchType(), getSearchId(),
                JobAgentSource.FROM_RESULT_LIST.getTrackingValue())
                .show(getHostActivity().getSupportFragmentManager(), "");
    }

    /**
     * Removes the previous listener first so only one pagination listener, bound to the current
     * layout manager, is ever attached.
     */
    private void replacePaginationScrollListener() {
        if (paginationScrollListener != null) {
            recyclerView.removeOnScrollListener(paginationScrollListener);
        }
        paginationScrollListener = new SCRecyclerViewPaginationScrollListener(this, stickyLayoutManager);
        recyclerView.addOnScrollListener(paginationScrollListener);
    }

    private void checkAlertLimit() {
        Context context = getContext();
        new SCCheckAlertLimitTask(new SCOnAlertLimitTaskListener(context, this, getEventSource())).start();
    }

    /**
     * Rebuilds only when the current adapter is paginated, replacing it with a factory-built one;
     * padding is set again because the new adapter starts without it.
     */
    public void rebuildOffersAdapterSplit() {
        if (!offerAdapter.isPaginated()) {
            return;
        }
        createOfferAdapter();
        setupLayoutManager();
        replacePaginationScrollListener();
        updateBottomPadding();
    }

    /**
     * The reverse of rebuildOffersAdapterSplit: it acts only when the adapter is not paginated,
     * and switches to an SCNoOffersAdapter built with the empty-list text.
     */
    public void rebuildOffersAdapter() {
        if (offerAdapter.isPaginated()) {
            return;
        }
        createAdapterWithoutOffers();
        setupLayoutManager();
        replacePaginationScrollListener();
        updateBottomPadding();
    }

    public SCAbstractOfferAdapter getOfferAdapter() {
        return offerAdapter;
    }

    @Override
    public Object getSearchId() {
        return offerListLoaderProxy.getSearchId();
    }

    /**
     * Multiple-push notifications get the split-new-offers layout, the alert list gets offers
     * only, and every other entry point gets the default adapter.
     */
    public SCOfferAdapterFactory.AdapterType getAdapterMode() {
        SCSearchResultsScreenEntryPoint entryPoint = getEntryPoint();
        if (entryPoint == SCSearchResultsScreenEntryPoint.Alerts.MultiplePushNotification.INSTANCE) {
            return SCOfferAdapterFactory.AdapterType.SPLIT_NEW_OFFERS;
        }
        if (entryPoint == SCSearchResultsScreenEntryPoint.Alerts.AlertList.INSTANCE) {
            return SCOfferAdapterFactory.AdapterType.OFFERS_ONLY;
        }
        return SCOfferAdapterFactory.AdapterType.DEFAULT;
    }

    public ActivityCallback getActivityDelegate() {
        return activityDelegate;
    }

    /**
     * Fails with a ClassCastException if the bundle holds a different Parcelable under the key;
     * newInstance always stores an SCSearchResultsScreenEntryPoint there.
     */
    public SCSearchResultsScreenEntryPoint getEntryPoint() {
        return (SCSearchResultsScreenEntryPoint) getArguments().getParcelable(ENTRY_POINT_KEY);
    }

    @Override
    public SearchType getSearchType() {
        return (SearchType) getArguments().getSerializable(SEARCH_TYPE_KEY);
    }

    public int getLoadedOffersCount() {
        return offerListLoaderProxy.getLoadedOffersCount();
    }

    public long getMainOffersCount() {
        return offerListLoaderExecutor.getOffersCount().mainOffersCount;
    }

    @Override
    public void openAlertDialog() {
        new SCAlertHelper(getHostActivity(), null).create().show();
    }

    public long getTotalOffersCount() {
        return offerListLoaderProxy.getTotalOffersCount();
    }

    public SCAbstractSearch getSearch() {
        return offerListLoaderProxy.getSearch();
    }

    @Override
    public void onCreateAlertClicked() {
        if (isAlertAvailable()) {
            showCreateAlertDialog();
        } else {
            // Started from the host activity with request code 4, so its result goes to the
            // activity, not to onActivityResult here.
            Intent intent = alertIntentFactory.createIntent(getSearchType(), getSearchId(), null, getEventSource());
            getHostActivity().startActivityForResult(intent, 4);
        }
    }

    /**
     * Null means no offer is selected; callers map null to -1 or compare against it.
     */
    public Integer getLastOfferPosition() {
        return offerAdapter.getSelectedIndexOrNull();
    }

    public SortingOption getSortingOption() {
        return resultListFloatingActionButton.getCurrentSortingOption();
    }

    public String getSource() {
        return source;
    }

    /**
     * When the adapter can show hints, its item count stands in for the since-count; otherwise the
     * loader's value is used.
     */
    public long getOffersSinceTime() {
        if (offerAdapter.canShowHints()) {
            return offerAdapter.countItems();
        }
        return offerListLoaderProxy.getOffersSinceCount();
    }

    public void hideLoadingFooter() {
        offerAdapter.setFooterVisible(false);
    }

    public void stopRefreshing() {
        refreshLayout.setRefreshing(false);
    }

    /**
     * Built with the current empty-list text, so setSearch should run first for the text to match
     * the search.
     */
    public void createAdapterWithoutOffers() {
        offerAdapter = new SCNoOffersAdapter(getSCActivity(), this, buildEmptyListText());
    }

    /**
     * Each call creates a new manager around the current adapter and padding, and sets manager and
     * adapter on the recycler view together.
     */
    public void setupLayoutManager() {
        Context context = getContext();
        stickyLayoutManager = new StickyLayoutManager(context, offerAdapter, stickyHeaderMinusTopPadding);
        stickyLayoutManager.setStickyHeaderListener(stickyHeaderListener);
        recyclerView.setLayoutManager(stickyLayoutManager);
        recyclerView.setAdapter(offerAdapter);
    }

    public boolean isInSplitMode() {
        return getArguments().getBoolean(IN_SPLIT_MODE_KEY);
    }

    /**
     * The filters hint waits for a global layout so the filters container has been measured; the
     * listener removes itself first so the hint is shown only once.
     */
    public void updateFabVisibility() {
        if (isSearchBarShown()) {
            updateFabFiltersCount();
            if (featureResolver.isContextualHintsEnabled()) {
                resultListFloatingActionButton.getViewTreeObserver()
                        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        resultListFloatingActionButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        contextualHintsUtil.showFiltersHint(getHostActivity(),
                                resultListFloatingActionButton.getFiltersContainer(),
                                SCJobSearchResultListFragment.this);
                    }
                });
            }
        }
        // 0 is View.VISIBLE and 8 is View.GONE.
        if (isFabEnabled()) {
            resultListFloatingActionButton.setVisibility(0);
        } else {
            resultListFloatingActionButton.setVisibility(8);
        }
    }

    /**
     * Sorting is restored only where it is enabled; alert entry points keep the button's own
     * option.
     */
    public void restoreSortingOption() {
        if (isEntryPointNotAlert()) {
            resultListFloatingActionButton.setCurrentSortingOption(offerListLoaderProxy.getSortingOption());
        }
    }

    /**
     * Unlike updateActionBar, the title includes the main offers count, and nothing happens
     * without a search or an action bar.
     */
    public void updateActionBarTitle() {
        SCAbstractSearch currentSearch = offerListLoaderProxy.getSearch();
        if (currentSearch != null) {
            ActionBar actionBar = getSCActivity().getSupportActionBar();
            if (actionBar != null) {
                actionBar.b(criteriaLabelUtil.getTitle(currentSearch, getMainOffersCount()));
            }
        }
    }

    /**
     * A detached fragment ignores the gesture. When refresh is allowed, setFilterMode reloads
     * offers with unchanged filters; otherwise the new-jobs count state is loaded again.
     */
    @Override
    public void onRefresh() {
        if (getActivity() == null) {
            return;
        }
        if (isRefreshAllowed()) {
            setFilterMode(SearchFilterEvent.SAME_FILTERS);
        } else {
            setState(new SCLoadNewJobsForAlertsCountFromDatabaseState(true));
        }
    }

    /**
     * The end-of-list padding is larger or smaller depending on whether the button is enabled, so
     * the last item is not left under it.
     */
    public void updateBottomPadding() {
        int bottomPadding = isFabEnabled()
                ? getResources()
                .getDimensionPixelOffset(DimenResources.sc_search_result_list_bottom_padding_on_end_of_list_when_fab_enabled)
                : getResources()
                .getDimensionPixelOffset(DimenResources.sc_search_result_list_bottom_padding_on_end_of_list_when_fab_disabled);
        offerAdapter.setBottomPadding(bottomPadding);
    }

    public void showLoadingFooter() {
        offerAdapter.setFooterVisible(true);
    }

    /**
     * Skipped when the fragment has no activity. The paginated adapter reports an empty listing
     * list, and its tertiary items are reported separately as a zero-results event afterwards.
     */
    public void trackSearchResults() {
        if (getSCActivity() == null) {
            return;
        }
        List listings = offerAdapter.isPaginated() ? Collections.emptyList() : offerAdapter.getAllItems();
        SCAbstractSearch currentSearch = offerListLoaderProxy.getSearch();
        TrackedFilters trackedFilters = recentSearchAlertFilterMapper.map(currentSearch.getFilters());
        SearchResultsTrackingData trackingData = new SearchResultsTrackingData(currentSearch.getLocation().getId(),
                currentSearch.getLocation().getName(), currentSearch.getKeywords(),
                currentSearch.getRadius(), ListUtils.orEmpty(currentSearch.getCategories()), trackedFilters,
                ListUtils.map(listings, (Mapper<Listing, String>) Listing::getId),
                offerListLoaderProxy.getOffersSinceCount(), offerListLoaderProxy.getPageNumber(),
                getSortingOption().getType().getTrackingValue(), getSource());
        eventTrackingRepository.trackSearchResults(filterMode, trackingData);
        if (offerAdapter.isPaginated()) {
            trackNoResultsEvent();
        }
    }

    @Override
    protected int getLayoutResId() {
        return LayoutResources.sc_fragment_job_search_result;
    }

    /**
     * Reacts only to restart events meant for this activity; the source is reset before reloading
     * so the reload is not tracked as a sort.
     */
    @Subscribe
    public void handleOnRestartEvent(RestartEvent event) {
        if (event.isFor(getActivity())) {
            setSource("MobileAppSearchBar");
            setState(new SCLoadNewJobsForAlertsCountFromDatabaseState(false));
        }
    }

    public void trackPageView() {
        pageViewTrackingRepository.trackPageView(getEntryPoint().getTrackingName(), isInSplitMode());
    }

    @Override
    public long getRegionalExtendedOffersCount() {
        return offerListLoaderExecutor.getOffersCount().regionalExtendedOffersCount;
    }

    @Override
    public void openLogin(int position) {
        startActivityForResult(loginScreenIntentFactory.createIntent(), 3);
    }

    @Override
    public void onAlertLoginClicked() {
        createAlertOrLogin();
    }

    public void updateSplitOfferPosition(int position) {
        if (isInSplitMode()) {
            offerAdapter.setSelectedPosition(position);
        }
    }

    @Override
    public void openGoodCo() {
        eventTrackingRepository.trackGoodCoClicked();
        startActivity(goodCoIntentFactory.createIntent(getContext()));
    }

    @Override
    public void openActivityScore() {
        startActivity(activityScoreIntentFactory.createIntent(getContext(), isInSplitMode()));
    }

    /**
     * Filter results are checked before login results; a completed login continues the alert flow
     * started in createAlertOrLogin.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isFiltersResult(requestCode, data)) {
            handleFilterResult(data);
        } else if (SCLoginForAlertsHelper.isLoginResult(requestCode, resultCode)) {
            checkAlertLimit();
        }
    }

    /**
     * Undoes what onViewReady set up: the event bus, both loader listeners, the favourites
     * receiver and the apply-status subscription. The adapter's loading flag is cleared so a
     * recreated view does not start out blocked.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        eventBusProvider.getEventBus().d(this);
        offerListLoaderProxy.removeListener((OffersRequestListener) this);
        offerListLoaderProxy.removeListener((OffersLoadListener) this);
        localBroadcastManager.unregisterReceiver(favouriteChangeReceiver);
        getUpdateApplyStatusUseCase.dispose();
        offerAdapter.setLoading(false);
        archiveApplicationFunctionalityDelegate.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        getSCActivity().getAnalyticsCommandExecutor().execute(resultsPageDisappeared);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The action banner is hidden again here in case the user logged in on another screen.
        if (shouldTrackPageView()) {
            trackPageView();
        }
        hideActionBannerIfLoggedIn();
    }

    /**
     * Only the star-click counter is saved; everything else is rebuilt from arguments and the
     * loader.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(SAVED_STATE_SAVE_JOB_STAR_CLICKS_KEY, saveJobStarClicks);
    }

    @Override
    public void onRetryLoad() {
        stateManager.getCurrentState().retry();
    }

    @Override
    public JobAgentSource getEventSource() {
        return JobAgentSource.FROM_RESULT_LIST;
    }

    @Override
    public boolean isAtBottomOfList() {
        // Compares the layout manager's I() with j() minus one; it also returns false when there
        // is no current state or it is loading more.
        return stickyLayoutManager.I() == stickyLayoutManager.j() - 1 && stateManager.getCurrentState() != null
                && !stateManager.getCurrentState().isLoadingMore();
    }

    @Override
    public boolean isSearchMissing() {
        SCAbstractSearch currentSearch = getSearch();
        return currentSearch == null || currentSearch.isEmpty();
    }

    @Override
    public void onFiltersClicked() {
        openFilters();
    }

    /**
     * The correction applies once after a programmatic jump: the header must still be offset,
     * pendingScroll set, and the row above the selected position.
     */
    private boolean shouldLoadMore(int distanceFromTop, int adapterPosition) {
        return distanceFromTop > 0 && pendingScroll && adapterPosition < offerAdapter.getSelectedPosition();
    }

    /**
     * The source comes from the arguments, not the bundle passed in.
     */
    @Override
    protected void readArguments(Bundle arguments) {
        source = getArguments().getString(SOURCE_KEY);
    }

    /**
     * Refresh is enabled only when it is both allowed and requested; any other combination
     * disables it.
     */
    public void updateRefreshEnabled(boolean show) {
        if (isRefreshAllowed() && show) {
            refreshLayout.setEnabled(true);
        } else {
            refreshLayout.setEnabled(false);
        }
    }

    public void setRefreshAllowed(boolean refreshAllowed) {
        this.refreshAllowed = refreshAllowed;
    }

    /**
     * The search id must be Serializable or the cast throws; every value is stored under the keys
     * that the getters read back.
     */
    public static SCJobSearchResultListFragment newInstance(Object searchId, SearchType searchType, long sinceDate,
            int offersCount, SCSearchResultsScreenEntryPoint entryPoint, String source, boolean inSplitMode) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("searchId", (Serializable) searchId);
        arguments.putSerializable(SEARCH_TYPE_KEY, searchType);
        arguments.putLong(SINCE_DATE_KEY, sinceDate);
        arguments.putInt(OFFERS_COUNT_KEY, offersCount);
        arguments.putParcelable(ENTRY_POINT_KEY, entryPoint);
        arguments.putString(SOURCE_KEY, source);
        arguments.putBoolean(IN_SPLIT_MODE_KEY, inSplitMode);
        SCJobSearchResultListFragment fragment = new SCJobSearchResultListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Requires the request code used by openFilters and an extras bundle that holds
     * "filtersSelected"; a cancelled screen with no data is ignored.
     */
    private boolean isFiltersResult(int requestCode, Intent data) {
        return requestCode == 29 && data != null && data.getExtras() != null
                && data.getExtras().containsKey("filtersSelected");
    }

    private void trackOfferPosition(String listingId, int position) {
        eventTrackingRepository.trackRecommendedOfferClicked(listingId, position + 1);
    }

    private void showArchivedMessage(Integer item) {
        commonOnScreenMessage.showInfoMessage(StringResources.sc_appstepper_snackbar_offer_archived,
                view -> archiveApplicationFunctionalityDelegate.setArchived(item, false));
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public void onOfferSaveToggled(int position, int otherContentsPosition) {
        // The current saved flag decides the direction, so a tap on a saved listing unsaves it and
        // any other tap saves it with the result-list origin.
        Listing listing = offerAdapter.getItemAt(position);
        if (listing.isSaved()) {
            unsaveListingUseCase.execute(new DefaultSubscriber(), listing);
        } else {
            saveListingUseCase.execute(new DefaultSubscriber(),
                    new SaveListingParams(listing, null, SaveOrigin.RESULT_LIST));
        }
        // Outside split mode, when a rating prompt is due and the adapter is not busy, the tapped
        // row is redrawn with its rating position and the adapter marked loading. Only when that
        // does not happen can the login banner appear.
        if (!isInSplitMode() && appRatingService.shouldShowRating() && !offerAdapter.isLoading()) {
            notifyOfferChanged(position);
            offerAdapter.setLoading(true);
        } else {
            maybeShowActionBanner();
        }
    }

    @Override
    public void onScrollOffsetChanged(int distanceFromTop, int adapterPosition) {
        if (shouldLoadMore(distanceFromTop, adapterPosition)) {
            pendingScroll = false;
            // Scrolls up by the header offset plus the padding. For example, a distance of 40 with
            // a padding of 10 scrolls by -50, and pendingScroll is cleared so this happens only
            // once.
            recyclerView.scrollBy(0, -(distanceFromTop + stickyHeaderMinusTopPadding));
        }
    }

    /**
     * A fresh start keeps the counter at 0, so the first logged-out tap shows the banner.
     */
    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            saveJobStarClicks = savedInstanceState.getInt(SAVED_STATE_SAVE_JOB_STAR_CLICKS_KEY);
        }
    }

    /**
     * On success the callback shows a snackbar whose action unarchives the item; the lambda
     * returns null as its result.
     */
    @Override
    public void onArchiveClicked(Integer item) {
        archiveApplicationFunctionalityDelegate.setArchived(item, true, id -> {
            showArchivedMessage(id);
            return null;
        });
    }

    private void updateActionBar(SCAbstractSearch recentSearch) {
        ActionBar actionBar = getSCActivity().getSupportActionBar();
        if (actionBar != null) {
            actionBar.b(criteriaLabelUtil.getTitle(recentSearch));
            actionBar.a(criteriaLabelUtil.getSubtitle(recentSearch));
        }
    }

    /**
     * Dependencies and saved state come first, then the recycler view, since the initial state and
     * the later steps all use the adapter. The favourites receiver, the apply-status subscription
     * and the event bus are set up here and released in onDestroyView.
     */
    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);
        initViewDependencies();
        restoreState(savedInstanceState);
        setupRecyclerView();
        setState(new SCLoadNewJobsForAlertsCountFromDatabaseState(true));
        registerFavouriteReceiver();
        getUpdateApplyStatusUseCase.execute(new ApplyStatusSubscriber(), null);
        eventBusProvider.getEventBus().c(this);
        updateBottomPadding();
        resetOfferAdapterState();
        updateFabMode();
    }

    /**
     * Clears the selection before setting the new items so selectOfferAfterLoad can choose a
     * default again.
     */
    public void onOffersLoaded(SectionsHolder offers, boolean shouldScroll) {
        offerAdapter.resetSelection();
        onOffersUpdated(offers, true);
        int loadedOffersCount = getLoadedOffersCount();
        if (shouldScroll) {
            // With no previously loaded offers the list scrolls to the top; otherwise it jumps to
            // the first new offer and sets pendingScroll so onScrollOffsetChanged corrects for the
            // sticky header.
            if (loadedOffersCount == 0) {
                recyclerView.smoothScrollToPosition(0);
            } else {
                int scrollPosition = offerAdapter.getWrapperPosition(loadedOffersCount);
                recyclerView.scrollToPosition(scrollPosition);
                pendingScroll = true;
            }
        }
        List offerIds = ListUtils.map(offerAdapter.getAllItems(), new Listing.IdMapper());
        Integer lastOfferPosition = getLastOfferPosition();
        ResultListView listView = resultListView;
        if (listView == null) {
            return;
        }
        // A missing selection is passed as -1.
        listView.updateListings(offerIds, lastOfferPosition != null ? lastOfferPosition.intValue() : -1,
                getEntryPoint());
    }

    /**
     * The filters screen returns its selection as a serialized HashMap; the current search is cast
     * to RecentSearch, so it must be one for this to work.
     */
    private void handleFilterResult(Intent data) {
        HashMap filters = (HashMap) data.getExtras().getSerializable("filtersSelected");
        setState(new SCCreateRecentSearchWithRefinedFiltersState((RecentSearch) offerListLoaderProxy.getSearch(),
                filters));
    }

    @Override
    public SCActivity getSCActivity() {
        return getHostActivity();
    }

    /**
     * Stores the mode before the reload state starts, with the button's current sorting option.
     */
    public void setFilterMode(SearchFilterEvent filterMode) {
        this.filterMode = filterMode;
        setState(new SCReloadOffersState(getSortingOption()));
    }

    @Override
    public void onOfferClicked(Listing offer, int position, int otherContentsPosition) {
        if (resultListView == null) {
            return;
        }
        // The entry point is built from otherContentsPosition, while the split-mode selection and
        // the tracked click use the adapter position.
        EntryPoint zeroResultsEntryPoint = createZeroResultsEntryPoint(otherContentsPosition);
        resultListView.openListing(ListUtils.map(offerAdapter.getAllItems(), listingIdMapper), otherContentsPosition,
                getTotalOffersCount(), getOffersSinceTime(),
                resultListFloatingActionButton.getCurrentSortingOption(), offer, zeroResultsEntryPoint);
        updateSplitOfferPosition(position);
        if (offerAdapter.isPaginated()) {
            trackOfferPosition(offer.getId(), position);
        }
    }

    @Override
    public void onOffersRequested(LoadResult loadResult, SectionsHolder offersHolder) {
        setState(new SCOffersRequestedState(loadResult, offersHolder));
    }

    /**
     * The checked option is set after show, from the button's current option; the choice comes
     * back through onSortingChanged.
     */
    private void showSortingMenu(View anchor) {
        SCSortingPopupMenu popupMenu = new SCSortingPopupMenu(getContext());
        popupMenu.setAnchorView(anchor);
        popupMenu.setAnchorButton(resultListFloatingActionButton);
        popupMenu.setOnSortingOptionSelectedListener(this);
        popupMenu.show();
        popupMenu.setCheckedOption(resultListFloatingActionButton.getCurrentSortingOption());
    }

    @Override
    public void onCallToActionClicked(Listing offer, int position, int otherContentsPosition) {
        if (resultListView == null) {
            return;
        }
        SCListingScreenEntryPoint.SingleListing.ResultListCallToAction didYouApplyQuestion =
                SCListingScreenEntryPoint.SingleListing.ResultListCallToAction.DidYouApplyQuestion.INSTANCE;
        ApplyType applyType = offer.getApplyType();
        // Internal and native apply types open the listing on the complete-application action;
        // every other apply type asks whether the user applied.
        SCListingScreenEntryPoint.SingleListing.ResultListCallToAction resultListCallToAction =
                applyType == ApplyType.INTERNAL || applyType == ApplyType.NATIVE
                ? SCListingScreenEntryPoint.SingleListing.ResultListCallToAction.CompleteApplication.INSTANCE
                : didYouApplyQuestion;
        resultListView.openListing(ListUtils.map(offerAdapter.getAllItems(), listingIdMapper), otherContentsPosition,
                getTotalOffersCount(), getOffersSinceTime(), offer, createZeroResultsEntryPoint(otherContentsPosition),
                resultListCallToAction);
        updateSplitOfferPosition(position);
    }

    /**
     * Also updates the action bar and the empty-list text, since both are derived from this
     * search.
     */
    public void setSearch(SCAbstractSearch search) {
        this.search = search;
        updateActionBar(search);
        updateEmptyListDetails();
    }

    /**
     * A reset puts the rating position back to -1 before the full list is replaced, and the
     * refresh spinner stops once items are set.
     */
    public void onOffersUpdated(SectionsHolder offersHolder, boolean resetRating) {
        if (resetRating) {
            appRatingService.setRatingPosition(-1);
        }
        offerAdapter.setItems(offersHolder.a(), offersHolder.c(), offersHolder.b());
        refreshLayout.setRefreshing(false);
        selectOfferAfterLoad();
    }

    /**
     * Appends the holder's sections, unlike onOffersUpdated which replaces them, and then redraws
     * the whole list.
     */
    public void onOffersChanged(SectionsHolder offersHolder) {
        offerAdapter.appendItems(offersHolder.a(), offersHolder.c(), offersHolder.b());
        offerAdapter.notifyDataSetChanged();
    }

    /**
     * Mirrors onArchiveClicked: the snackbar action archives the item again.
     */
    @Override
    public void onUnarchiveClicked(Integer item) {
        archiveApplicationFunctionalityDelegate.setArchived(item, false, id -> {
            showUnarchivedMessage(id);
            return null;
        });
    }

    /**
     * The button is updated first, because setFilterMode reads the sorting option from it for the
     * reload.
     */
    @Override
    public void onSortingChanged(SortingOption sortingOption) {
        resultListFloatingActionButton.setCurrentSortingOption(sortingOption);
        setSource("MobileAppSortBar");
        setFilterMode(SearchFilterEvent.SAME_FILTERS);
    }

    @Override
    public void onFavouriteOffersChanged(LoadResult loadResult, SectionsHolder offersHolder) {
        setState(new SCFavouriteOffersChangedState(loadResult, offersHolder));
    }

    /**
     * Failures are only logged; the user sees no message.
     */
    @Override
    public void onAlertError(Throwable error) {
        k.a.a.a("SCJobSearchResultListFragment, cannot create alert", new Object[0]);
    }

    /**
     * In split mode the bottom sheet also opens the offer in the detail pane, unless that offer is
     * already the selected one.
     */
    @Override
    public void onBottomSheetShown(Listing offer, int position, int otherContentsPosition,
            BottomSheetDialogFragment listingOptionsFragment) {
        listingOptionsFragment.show(getHostActivity().getSupportFragmentManager(), "");
        Integer lastOfferPosition = getLastOfferPosition();
        if (isInSplitMode() && (lastOfferPosition == null || otherContentsPosition != lastOfferPosition)) {
            onOfferClicked(offer, position, otherContentsPosition);
        }
    }

    /**
     * When f() on the received value is true, a new apply-status state is set only if the current
     * state can handle updates. Otherwise the failure is logged, the loader is invalidated from
     * the last selected position and new jobs are loaded again.
     */
    private class ApplyStatusSubscriber extends RxObserver<g.f.a.a<ApplyStatusModel>> {
        @Override
        public void onNext(g.f.a.a<ApplyStatusModel> optionalApplyStatusModel) {
            if (optionalApplyStatusModel.f()) {
                if (stateManager.getCurrentState().canHandleUpdates()) {
                    setState(new SCApplyStatusUpdatedState(offerAdapter.getAllItems(),
                            optionalApplyStatusModel.e().getApplyStatuses(), offerListLoaderProxy.getSectionsHolder()));
                }
            } else {
                k.a.a.b("Could not fetch apply status model!");
                offerListLoaderExecutor.invalidateFrom(getLastOfferPosition());
                setState(new SCLoadNewJobsForAlertsCountFromDatabaseState(true));
            }
        }
    }
}
