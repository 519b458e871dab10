/*
 * Shows a swipeable pager of job listings and keeps a presenter informed of which listing is on
 * screen. onCreate attaches the view, initialises the presenter from saved state and a request
 * built from the injected extras, creates the screen configuration and starts loading. The
 * presenter then calls back with onListingIdsLoaded to build the pager and with onListingsLoaded
 * to append more ids. Page selection and listing callbacks converge on switchListing, which moves
 * tracking from the old currentListing to the new one, and on notifyPresenterOfSelection, which
 * reports the display. Two one-shot flags, suppressSelection and suppressReload, each swallow the
 * first callback of their kind when the screen state changed since the previous start.
 */
package com.stepstone.base.screen.newlisting;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.stepstone.base.ResourceIds;
import app.labels.StringResources;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.content.builder.OfferListHolderBuilder;
import com.stepstone.base.common.entrypoint.EntryPoint;
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint;
import com.stepstone.base.common.sorting.SortingOption;
import com.stepstone.base.common.view.SCHackyViewPager;
import com.stepstone.base.core.common.ItemIdProvider;
import com.stepstone.base.core.common.ListUtils;
import com.stepstone.base.core.common.util.PageNumberConverter;
import com.stepstone.base.data.mapper.SCListingMapper;
import com.stepstone.base.db.SearchType;
import com.stepstone.base.db.model.SCAbstractSearch;
import com.stepstone.base.domain.model.Listing;
import com.stepstone.base.domain.model.ListingAction;
import com.stepstone.base.domain.model.ListingInfo;
import com.stepstone.base.presentation.event.ListingEventListener;
import com.stepstone.base.presentation.notification.NotificationTransferObject;
import com.stepstone.base.screen.newlisting.adapter.ListingPagerAdapter;
import com.stepstone.base.screen.newlisting.component.SCEmbeddableWebView;
import com.stepstone.base.screen.newlisting.fragment.SCListingFragment;
import com.stepstone.base.screen.newlisting.fragment.navigation.ListingNavigationProvider;
import com.stepstone.base.screen.newlisting.screenconfiguration.SCAbstractListingActivityScreenConfiguration;
import com.stepstone.base.screen.newlisting.screenconfiguration.SCListingActivityScreenConfigurationFactory;
import com.stepstone.base.screen.search.component.SCShowChangeCountryDialogFactory;
import com.stepstone.base.service.connector.AlertServiceConnector;
import com.stepstone.base.util.analytics.command.event.ErrorTrackingEvent;
import com.stepstone.base.util.hints.SCContextualHintsUtil;
import com.stepstone.base.util.hints.type.ContextualHintListener;
import com.stepstone.base.util.jobagent.JobAgentSource;
import com.stepstone.base.util.view.ViewPagerTransformer;
import com.viewpagerindicator.TitlePageIndicator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SCListingActivity extends SCActivity implements ViewPager.OnPageChangeListener, ListingEventListener,
        ListingContainer, SCEmbeddableWebView.ScrollListener, ListingNavigationProvider, MenuItem.OnMenuItemClickListener, ListingMvpView {

    // STATE

    private int pageScrollState;

    /**
     * Passed to the presenter through buildListingRequest; the pager itself is positioned from
     * presenter.getInitialPosition, not from this field.
     */
    int initialPosition;
    SCHackyViewPager viewPager;
    TextView actionBarJobTitleText;
    TextView actionBarJobDescriptionText;
    TextView fixedActionBarJobTitleText;
    TextView fixedActionBarJobDescriptionText;
    LinearLayout toolbarFixedLayout;
    LinearLayout toolbarLayout;
    TitlePageIndicator currentPageIndicatorStripe;
    View toolbar;
    LinearLayout actionBarJobDetailLabel;

    /**
     * Stays null when the "listingServerIds" extra is absent, and is passed both in the listing
     * request and to loadListings.
     */
    ArrayList<String> listingServerIdArray;
    SortingOption sortingOption = SortingOption.RELEVANCE_DESCENDING;
    Serializable criteriaId;
    SearchType searchType;
    /**
     * Starts from the "offset" extra and grows through addOffset by the number of listings in each
     * loaded batch.
     */
    long offset;
    String activityEntrySource = "";
    String alertId = "";
    long sinceDate = -1;
    int offersCount = 0;
    long listingCount;
    SCAbstractSearch searchValue;
    NotificationTransferObject notificationTransferObject;

    SCListingScreenEntryPoint activityEntryPoint;

    /**
     * Consumed in onSelectionChangedIfReady: while true, the next call clears it instead of
     * reporting the selection.
     */
    private boolean suppressReload = false;
    /**
     * Consumed in onSearchListingChanged: while true, the next call clears it instead of opening
     * the listing.
     */
    private boolean suppressSelection = false;

    /**
     * Set on every page change and reset after the next report, so only the first report after a
     * swipe carries true.
     */
    private boolean pageJustSelected = false;
    // the Listing that the user has selected
    Listing selectedListing;
    /**
     * The listing whose tracking is running; getSelectedListing returns this one, not
     * selectedListing.
     */
    private Listing currentListing;

    private SCAbstractListingActivityScreenConfiguration screenConfiguration;
    private ListingPagerAdapter pagerAdapter;
    /**
     * True only when onCreate ran without saved state; handed to the pager adapter.
     */
    private boolean isFreshStart;
    Uri deepLinkUrl;
    EntryPoint recommendationsParams;

    @Inject
    ListingPresenter presenter;

    @Inject
    SCListingMapper listingMapper;

    @Inject
    SCShowChangeCountryDialogFactory showChangeCountryDialogFactory;

    @Inject
    SCListingActivityScreenConfigurationFactory screenConfigurationFactory;

    @Inject
    SCContextualHintsUtil contextualHintsUtil;

    private final ItemIdProvider<Listing, String> listingIdMapper = Listing::getServerId;

    private void bindListing(Listing listing) {
        screenConfiguration.onListingLoaded(listing);
    }

    private List<String> mapListingIds(List<Listing> listings) {
        // Converts loaded listings to their server ids so they can be appended to the pager
        // adapter.
        return ListUtils.map(listings, listingIdMapper);
    }

    private void setupViewPager(List<String> listingIds) {
        // The adapter and setCurrentItem both use the presenter's initial position, so the first
        // page shown matches the one the adapter treats as selected.
        pagerAdapter = new ListingPagerAdapter(this, listingIds, presenter.getInitialPosition(), activityEntryPoint, selectedListing, isFreshStart, recommendationsParams);
        pagerAdapter.setTotalCount(presenter.getTotalCount());
        pagerAdapter.setListener(this);

        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(presenter.getInitialPosition());
        viewPager.a(true, new ViewPagerTransformer());
        viewPager.invalidate();

        // The pager hint is considered only when there is more than one listing to swipe between.
        showHintsIfNeeded(listingIds.size());
    }

    /**
     * Pending and loaded id lists always start empty; every other value comes from the injected
     * extras or their defaults.
     */
    private OfferListHolderBuilder buildListingRequest() {
        OfferListHolderBuilder builder = OfferListHolderBuilder.create();
        builder.setListingServerIds(listingServerIdArray);
        builder.setPendingListingIds(new ArrayList<>());
        builder.setLoadedListingIds(new ArrayList<>());
        builder.setInitialPosition(initialPosition);
        builder.setTotalCount(listingCount);
        builder.setSortingOption(sortingOption);
        builder.setSearchId(criteriaId);
        builder.setSearchType(searchType);
        builder.setOffset(offset);
        builder.setSource(activityEntrySource);
        builder.setSinceDate(sinceDate);
        builder.setOffersCount(offersCount);
        builder.setSelectedListing(selectedListing);
        return builder;
    }

    private void finishAllActivities() {
        finishAffinity();
    }

    /**
     * Adds the page number derived from the adapter's selected position; before the pager exists,
     * or with no params, the stored value is returned unchanged (possibly null).
     */
    private EntryPoint getCurrentRecommendationsParams() {
        if (pagerAdapter != null && recommendationsParams != null) {
            return recommendationsParams.withPage(PageNumberConverter.toPageNumber(pagerAdapter.getSelectedPosition()));
        }
        return recommendationsParams;
    }

    /**
     * Builds the target area for the pager hint from the indicator's on-screen bounds, with a
     * width of 1.75 times its height.
     */
    private Rect getPageIndicatorRect() {
        Rect rect = new Rect();
        currentPageIndicatorStripe.getGlobalVisibleRect(rect);

        // For example, a 40 px tall indicator gives a width of 70 px.
        int width = (int) (currentPageIndicatorStripe.getHeight() * 1.75f);
        // On the last page, for example position 4 of 5, the right edge is set to that width; on
        // any other page the rect is narrowed to its rightmost width pixels.
        if (getCurrentPosition() == presenter.getTotalCount() - 1) {
            rect.right = width;
        } else {
            rect.left = rect.right - width;
        }
        return rect;
    }

    private int getPageScrollState() {
        return pageScrollState;
    }

    private int getCurrentPosition() {
        // Falls back to the presenter's initial position until an adapter is attached, so saving
        // state before the ids load still stores a sensible position.
        return viewPager.getAdapter() != null ? viewPager.getCurrentItem() : presenter.getInitialPosition();
    }

    private void showHintsIfNeeded(int itemCount) {
        // Shown only when the indicator exists, there are at least two listings and the stored
        // preference still allows it.
        if (this.currentPageIndicatorStripe != null && itemCount > 1 && this.preferencesRepository.shouldShowListingPagerHint()) {
            this.viewPager.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The listener removes itself on the first layout pass, and the
                            // preference is cleared before showing, so the hint appears at most
                            // once.
                            viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            preferencesRepository.setShowListingPagerHint(false);
                            contextualHintsUtil.showHint(SCListingActivity.this, getPageIndicatorRect(), ContextualHintListener.LISTING_PAGER.getHint());
                        }
                    }
            );
        }
    }

    private String getEntryPointSource() {
        return null != activityEntryPoint ? activityEntryPoint.getSource() : null;
    }

    // skips the first selection and reload callbacks when the screen state changed since the previous start
    private void computeInitialFlags() {
        // A previous state of 0 never suppresses anything; otherwise both flags turn on when the
        // current state differs, for example previous 2 and current 3.
        int previousScreenState = getPreviousScreenState();
        suppressSelection = previousScreenState != 0 && getCurrentScreenState() != previousScreenState;
        suppressReload = suppressSelection;
    }

    private void setupScreenConfiguration() {
        // Runs before loadListings, so screenConfiguration is already set when presenter callbacks
        // such as onListingIdsLoaded use it.
        screenConfiguration = screenConfigurationFactory.createConfiguration(this);
        setContentView(screenConfiguration.getTitleResId());
        screenConfiguration.onShareRequested();
        screenConfiguration.showProgress();
    }

    private boolean isCompleteApplicationEntry() {
        // Compared against the single INSTANCE object; a null entry point gives false.
        return SCListingScreenEntryPoint.SingleListing.ResultListCallToAction.CompleteApplication.INSTANCE.equals(activityEntryPoint);
    }

    private boolean shouldExitOnBack() {
        // With no entry point, back never closes the whole task.
        return activityEntryPoint != null && activityEntryPoint.shouldCloseTaskOnBack();
    }

    /**
     * Does nothing while currentListing is null. The search flag is true only for
     * SearchType.SEARCH, and the deep link and tracking data are passed as null when absent.
     */
    private void notifyPresenterOfSelection() {
        if (currentListing != null) {
            presenter.onListingDisplayed(activityEntryPoint, searchType == SearchType.SEARCH, listingMapper.toListingDb(currentListing), pageJustSelected, getDeepLinkUrl() != null ? getDeepLinkUrl().toString() : null, recommendationsParams != null ? recommendationsParams.getTrackingData() : null);
            presenter.markListingSeen(currentListing);
            pageJustSelected = false;
        }
    }

    private void onSelectionChangedIfReady() {
        // Reports only while the activity is active; an inactive call leaves suppressReload
        // untouched for the next one.
        if (isActive) {
            if (!suppressReload) {
                notifyPresenterOfSelection();
            } else {
                suppressReload = false;
            }
        }
    }

    private void ensureListingLoaded() {
        // Recovers currentListing from the visible fragment; it stays null while no fragment or
        // pager exists.
        if (currentListing == null) {
            SCListingFragment currentFragment = getCurrentFragment();
            if (currentFragment != null) {
                currentListing = currentFragment.getListingModel();
            }
        }
    }

    // MISC. LISTING MVP METHODS

    @Override
    public void showJobNotFoundDialog(String notFoundCountry) {
        showChangeCountryDialogFactory.create(this, notFoundCountry, StringResources.sc_lbl_listing_dialog_job_not_found_title)
                .show();
    }

    @Override
    public Object getListingState() {
        return presenter.getState();
    }

    public void openListing(String listingServerId) {
        // Passes the presenter's current state along with the id, so the presenter receives back
        // its own state object.
        presenter.openListing(listingServerId, getListingState(), searchType);
    }

    @Override
    public SearchType getSearchType() {
        return searchType;

    }

    @Override
    protected void trackScreenView() {
        presenter.trackScreenView(getCurrentRecommendationsParams(), getEntryPointSource(), selectedListing);
    }

    public boolean tryExitOnBack() {
        // When the entry point asks, every activity in the task affinity is finished; the return
        // value lets onBackPressed skip its normal navigation.
        boolean handled = shouldExitOnBack();
        if (handled) finishAllActivities();
        return handled;
    }

    // PUBLIC METHODS

    /**
     * @return the ActionBar's job description TextView.
     */
    public TextView getActionBarJobDescriptionText() {
        return actionBarJobDescriptionText;
    }

    public LinearLayout getActionBarJobDetailLabel() {
        return actionBarJobDetailLabel;
    }

    /**
     * @return the ActionBar's job title TextView.
     */
    public TextView getActionBarJobTitleText() {
        return actionBarJobTitleText;
    }

    /**
     * @return the track Listing instance.
     */
    public Listing getSelectedListing() {
        return currentListing;
    }

    public TitlePageIndicator getCurrentPageIndicatorStripe() {
        return currentPageIndicatorStripe;
    }

    public Uri getDeepLinkUrl() {
        return deepLinkUrl;
    }

    /**
     * @return the ActionBar's job description TextView for fixed toolbar.
     */
    public TextView getFixedActionBarJobDescriptionText() {
        return fixedActionBarJobDescriptionText;
    }

    /**
     * @return the ActionBar's job title TextView for fixed toolbar.
     */
    public TextView getFixedActionBarJobTitleText() {
        return fixedActionBarJobTitleText;
    }

    /**
     * @return the ActionBar/toolbar.
     */
    public Toolbar getToolbar() {
        return (Toolbar) toolbar;
    }

    /**
     * @return the primary ViewPager managed by the Activity.
     */
    public ViewPager getViewPager() {
        return viewPager;
    }

    public void navigateBack() {
        // Calls the superclass directly, bypassing this class's onBackPressed and its exit-on-back
        // check.
        super.onBackPressed();
    }

    // INTERNAL / HELPER METHODS

    /**
     * Retrieves the SCListingFragment that's currently being shown.
     *
     * @return the currently-displayed SCListingFragment.
     */
    public SCListingFragment getCurrentFragment() {
        // Returns null until the utility, pager and adapter all exist; the adapter is created only
        // in setupViewPager, after the ids have loaded.
        if (fragmentUtil != null && viewPager != null && pagerAdapter != null) {
            return (SCListingFragment) fragmentUtil.getFragment(viewPager, viewPager.getCurrentItem());
        }

        return null;
    }

    // LISTENER METHODS

    /**
     * Event handler method that gets called when we got new listing ids
     * <p>
     * Event created by mvp - event from loadListings()
     */
    @Override
    public void onListingIdsLoaded(List<String> mergedListingServerIds) {
        // The pager is built on this first id callback, and progress is hidden only afterwards.
        setupViewPager(mergedListingServerIds);
        screenConfiguration.hideProgress();
    }

    /**
     * Event handler method that gets called when we got new listings
     * Event created by mvp - event from loadListings()
     */
    @Override
    public void onListingsLoaded(List<Listing> listings) {
        // Needs the adapter from setupViewPager. The offset grows before the ids are appended, for
        // example 20 plus a batch of 10 gives 30.
        addOffset(listings.size());
        pagerAdapter.addListingIds(mapListingIds(listings));
        pagerAdapter.refresh();
    }

    @Override
    public void onWebViewLoadingStarted() {
        showProgressView("webviewContentProgressBar");
    }

    @Override
    public void onPageCountChanged(int pageCount) {
        screenConfiguration.setTitleResId(pageCount);
    }

    /**
     * Event handler method that gets called when the Activity is returned to the foreground.
     */
    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);

        SCListingFragment currentFragment = getCurrentFragment();

        if (currentFragment != null) {
            currentFragment.handleActivityReenter(resultCode, data);
        }
    }

    /**
     * Event handler method that gets called after a child Activity returns a result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        SCListingFragment currentFragment = getCurrentFragment();

        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }

        // When opened to complete an application, any returned result closes the screen after the
        // fragment has handled it.
        if (isCompleteApplicationEntry()) {
            finish();
        }
    }


    /**
     * Override for SCActivity's onBackPressed() method.
     */
    @Override
    public void onBackPressed() {
        // Falls back to up navigation whenever tryExitOnBack did not finish the task.
        if (!tryExitOnBack()) onNavigateUp();
    }

    /**
     * Event handler for when the Activity is created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attached before initialize and loadListings, so presenter callbacks during loading
        // already have a view.
        presenter.attachView(this);

        isFreshStart = savedInstanceState == null;

        // Set before any pager exists, so getCurrentFragment and onPageSelected look up
        // SCListingFragment instances.
        fragmentUtil.setFragmentClass(SCListingFragment.class);

        // The flags must be computed before loading starts, because the first selection callbacks
        // can arrive from that load.
        computeInitialFlags();
        presenter.initialize(savedInstanceState, buildListingRequest());
        setupScreenConfiguration();
        presenter.loadListings(activityEntryPoint, listingServerIdArray, getDeepLinkUrl(), alertId);
        // Handled only on a fresh start, so recreating the activity does not process the same
        // notification again.
        if (notificationTransferObject != null && savedInstanceState == null)
            presenter.handleNotification(notificationTransferObject);
    }

    /**
     * Event handler for populating the options menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return screenConfiguration.configureMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }


    /**
     * Handler for onMenuItemClickListener
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == ResourceIds.st_menu_listing_share) {
            // The share item passes currentListing and the recommendation params carrying the
            // current page number.
            loadRecommendations(getCurrentRecommendationsParams());
            return true;
        } else {
            return false;
        }
    }

    /**
     * SCHackyViewPager.OnPageChangeListener implementation.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * SCHackyViewPager.OnPageChangeListener implementation.
     */
    @Override
    public void onPageSelected(int position) {
        // The previous fragment is found through the adapter's old selected position, so this
        // lookup must happen before setSelectedPosition updates it.
        SCListingFragment previousFragment = (SCListingFragment) fragmentUtil.getFragment(viewPager, pagerAdapter.getSelectedPosition());
        if (previousFragment != null) {
            previousFragment.hideApplyNowSheet();
        }
        pageJustSelected = true;
        pagerAdapter.setSelectedPosition(position);
        SCListingFragment fragment = (SCListingFragment) fragmentUtil.getFragment(viewPager, position);
        // If the fragment for the new page does not exist yet, everything after this point,
        // including onListingShown, is skipped for this page.
        if (fragment == null) {
            return;
        }
        Listing listing = fragment.getListingModel();
        // A listing without a local id is not switched, reported or opened, although the fragment
        // is still told it is shown.
        if (listing != null && listing.getId() != null) {
            switchListing(listing);
            notifyPresenterOfSelection();
            onSearchListingChanged(new ListingInfo(listing.getId(), listing.getServerId()));
        }
        fragment.onListingShown();
        screenConfiguration.onMenuItemSelected(position);
        pagerAdapter.onPageShown(position);
    }

    /**
     * SCHackyViewPager.OnPageChangeListener implementation.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        // Stored so isFirstListingSelected can require an idle pager.
        pageScrollState = state;

        // The menu and the current fragment refresh only once scrolling settles, not on every
        // intermediate state.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            supportInvalidateOptionsMenu();
            SCListingFragment fragment = getCurrentFragment();
            if (null != fragment) {
                fragment.onPresenterRefresh();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onViewPaused();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // After a restart, currentListing may still be null, so it is taken from the visible
        // fragment.
        ensureListingLoaded();
    }

    /**
     * Event handler method that gets called to save instance state.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        int currentPosition = getCurrentPosition();
        // The position comes from getCurrentPosition, so it falls back to the initial position
        // before the pager has an adapter.
        presenter.saveState(currentPosition, outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Pairs with onStop: tracking resumes for the same currentListing when the screen returns
        // to view.
        if (currentListing != null) {
            presenter.startListingTracking(currentListing);
        }
    }

    @Override
    protected void onStop() {
        // Tracking is stopped before super.onStop runs.
        if (currentListing != null) {
            presenter.stopListingTracking(currentListing);
        }
        super.onStop();
    }

    @Override
    public void onWebViewLoadingFinished() {
        hideProgressView("webviewContentProgressBar");
    }

    @Override
    public void onRetryRequested() {
        presenter.retry();
    }

    @Override
    public void onScreenRefreshed() {
        screenConfiguration.onScreenReady();
    }


    @Override
    public JobAgentSource getListingSource() {
        return JobAgentSource.FROM_LISTING;
    }

    @Override
    public boolean hasEmptySearch() {
        return searchValue == null || searchValue.isEmpty();
    }

    @Override
    public void registerAlertService() {
        AlertServiceConnector connector = alertServiceConnectorFactory.create(this);
        // The connector disconnects inside its own callback, right after the alert is marked as
        // opened.
        connector.connect(alertService -> {
            alertService.markAlertAsOpened(alertId);
            connector.disconnect();
        });
    }

    private void switchListing(Listing listing) {
        // The old listing's tracking stops before the new one starts, so at most one listing is
        // tracked at a time through this path.
        if (currentListing != null) {
            presenter.stopListingTracking(currentListing);
        }
        presenter.startListingTracking(listing);
        currentListing = listing;
        bindListing(currentListing);
    }

    @Override
    public void onScreenReset() {
        //not used here
    }

    @Override
    public SCActivity asActivity() {
        return this;
    }

    @Override
    public boolean isListingSelected(String listingServerId) {
        // Before the pager exists, nothing counts as selected.
        if (pagerAdapter == null) {
            return false;
        }
        if (listingServerId == null) {
            // A null id is recorded as an error event and treated as not selected instead of being
            // compared.
            ErrorTrackingEvent trackingEvent =
                    new ErrorTrackingEvent(getApplication(), new IllegalAccessException("It seems listingServerId is null once we want to mark listing as selected."));
            getTracker().track(trackingEvent);
            return false;
        }
        // Lazily fills currentListing and refreshes the menu, so menu items that depend on the
        // listing can update.
        if (currentListing == null) {
            ensureListingLoaded();
            supportInvalidateOptionsMenu();
        }
        // Selection means the id equals the one at the adapter's selected position, which
        // onPageSelected updates.
        return listingServerId.equals(pagerAdapter.getListingServerId(pagerAdapter.getSelectedPosition()));
    }

    @Override
    public boolean isFirstListingSelected(String listingServerId) {
        // Also requires the pager to be idle, so a listing passed during a swipe does not count.
        return isListingSelected(listingServerId) && getPageScrollState() == ViewPager.SCROLL_STATE_IDLE;
    }

    @Override
    public ListingAction getListingNavigation(Listing listing) {
        // No navigation action is offered from this screen.
        return null;
    }

    @Override
    protected void setupActionBar(ActionBar actionBar) {
        super.setupActionBar(actionBar);
        actionBar.b(" ");
        actionBar.c(true);
        actionBar.f(true);
    }

    @Override
    public void onScrolled(int l, int t, int oldl, int oldt) {
        screenConfiguration.setTitleResId(t);
    }

    // the user has selected this listing
    @Override
    public void onListingSelected(Listing listing) {
        // Listings reported for pages other than the selected one are ignored.
        if (isListingSelected(listing.getServerId())) {
            switchListing(listing);
            onSelectionChangedIfReady();
        }
    }

    // the selected listing has changed
    @Override
    public void onSearchListingChanged(ListingInfo info) {
        // When suppressed, the first change is swallowed and the flag cleared, so later changes
        // open normally.
        if (!suppressSelection) {
            openListing(info.getListingId());
        } else {
            suppressSelection = false;
        }
    }

    private void addOffset(long offset) {
        // Adds the batch size to the running offset, for example 0 + 20 gives 20.
        this.offset = this.offset + offset;
    }

    private void loadRecommendations(EntryPoint entryPoint) {
        // Shares currentListing, which may be null before any listing has been switched to.
        presenter.shareListing(currentListing, entryPoint);
    }

}
