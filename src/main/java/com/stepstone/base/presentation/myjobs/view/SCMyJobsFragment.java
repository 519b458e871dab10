/*
 * Shows the user's job lists under three tabs (saved, applied, viewed) in a single
 * swipe-to-refresh RecyclerView, with an empty-list view and an action banner when a tab has
 * nothing to show. A MyJobsViewModel presenter does the loading and reports back through the
 * SavedJobsView methods. Those methods push each result into the OffersOnlyAdapter and then into a
 * screen configuration object. That configuration is built lazily by an injected factory and
 * receives most user actions, lifecycle events and saved state. Selecting a tab sets up the
 * empty-state texts and triggers loading, while a restoringState flag makes the first load after a
 * state restore be skipped. Nearly every field is read through a null check that throws
 * UninitializedPropertyAccessException, so each must be set before its first use.
 */
package com.stepstone.base.presentation.myjobs.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.stepstone.base.R;
import com.stepstone.base.common.activity.notification.SCCommonOnScreenMessage;
import com.stepstone.base.common.component.SCEmptyListViewComponent;
import com.stepstone.base.common.component.actionbanner.SCActionBannerLayoutComponent;
import com.stepstone.base.common.fragment.SCHomeFragment;
import com.stepstone.base.common.view.recyclerview.SCRecyclerView;
import com.stepstone.base.db.SearchType;
import com.stepstone.base.db.model.Listing;
import com.stepstone.base.domain.model.ListingAction;
import com.stepstone.base.domain.model.ListingInfo;
import app.model.ListingModel;
import com.stepstone.base.mvp.BasePresenter2;
import com.stepstone.base.presentation.myjobs.navigation.SCSavedJobsNavigator;
import com.stepstone.base.presentation.myjobs.view.component.MyJobsTab;
import com.stepstone.base.presentation.myjobs.view.component.SCMyJobsTabLayout;
import com.stepstone.base.presentation.myjobs.view.screenconfiguration.SCAbstractSavedJobsScreenConfiguration;
import com.stepstone.base.presentation.myjobs.view.screenconfiguration.SCSavedJobsScreenConfigurationFactory;
import com.stepstone.base.presentation.myjobs.view.screenconfiguration.SCSplitSavedJobsScreenConfiguration;
import com.stepstone.base.presentation.savedjobs.MyJobsViewModel;
import com.stepstone.base.presentation.savedjobs.SavedJobsView;
import com.stepstone.base.screen.newlisting.ListingContainer;
import com.stepstone.base.screen.newlisting.NewListingViewHelper;
import com.stepstone.base.screen.search.activity.util.SCSelectedHomeTabDelegate;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.OffersOnlyAdapter;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.listener.OfferClickListener;
import com.stepstone.base.util.SCLayoutConfigurationUtil;
import com.stepstone.base.util.callbacks.ActivityAwareListener;
import com.stepstone.base.util.callbacks.ComponentState;
import com.stepstone.base.util.message.SCNotificationUtil;
import com.stepstone.base.util.source.JobAgentSource;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the presenter's view and as the listener for tabs, swipe refresh, the action banner and
 * list items; the host activity must implement SCSelectedHomeTabDelegate, as onAttach enforces.
 */
public final class SCMyJobsFragment extends SCHomeFragment<ComponentState<ActivityAwareListener>> implements SavedJobsView, SCActionBannerLayoutComponent.OnActionClickListener, SwipeRefreshLayout.OnRefreshListener, ListingContainer, OfferClickListener, TabLayout.OnTabSelectedListener {
    /**
     * Property references for the two lazy values, indexed 0 for appEntranceSource and 1 for
     * screenConfiguration; the two private getters read them by those indexes.
     */
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SCMyJobsFragment.class), "appEntranceSource", "getAppEntranceSource()Ljava/lang/String;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SCMyJobsFragment.class), "screenConfiguration", "getScreenConfiguration()Lcom/stepstone/base/presentation/myjobs/view/screenconfiguration/SCAbstractSavedJobsScreenConfiguration;"))};
    public static final Companion Companion = new Companion(null);
    public SCActionBannerLayoutComponent actionBannerLayoutComponent;
    /**
     * Passed by value to the adapter's setHighlightedStateAt once in initView, so changing it
     * after that call does not reach the adapter.
     */
    public int bottomPaddingHeight;
    public SCEmptyListViewComponent emptyListViewComponent;
    @Inject
    public SCCommonOnScreenMessage commonOnScreenMessage;
    @Inject
    public SCLayoutConfigurationUtil layoutConfigurationUtil;
    public LinearLayoutManager layoutManager;
    public SCMyJobsTabLayout myJobsTabs;
    @Inject
    public SCSavedJobsNavigator navigator;
    @Inject
    public SCNotificationUtil notificationUtil;
    public OffersOnlyAdapter offerSearchResultAdapter;
    public SCSelectedHomeTabDelegate selectedHomeTabDelegate;
    @Inject
    public MyJobsViewModel presenter;
    public SCRecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    @Inject
    public SCSavedJobsScreenConfigurationFactory savedJobsScreenConfigurationFactory;
    /**
     * True from onViewStateRestored with a saved bundle until the next loadJobsIfNeeded call.
     * While it is set, automatic loading and viewed-listing tracking are suppressed.
     */
    private boolean restoringState;
    /**
     * Reads the entrance source from the fragment arguments on first access; the key must match
     * the one newInstance writes.
     */
    private final Lazy appEntranceSource$delegate = LazyKt.lazy(new FragmentArgumentDefault(this, "appEntranceSource", null));
    /**
     * Assigned in the constructor to a lazy value rather than built there, because the injected
     * factory field is still null while the constructor runs.
     */
    private final Lazy screenConfiguration$delegate;
    /**
     * Created in the constructor and added to the RecyclerView in initView.
     */
    private final RecyclerView.OnScrollListener scrollListener;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Stores the entrance source under the same key the appEntranceSource delegate reads, so
         * the value later reaches initialize and loadJobs.
         */
        public final SCMyJobsFragment newInstance(String appEntranceSource) {
            Bundle bundle = new Bundle();
            SCMyJobsFragment fragment = new SCMyJobsFragment();
            bundle.putString("appEntranceSource", appEntranceSource);
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * Used by the Companion field initializer; it only delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    protected int getTitleResId() {
        return R.string.sc_lbl_search_tab_my_jobs;
    }

    /**
     * Only prepares the lazy configuration and the scroll listener; nothing that touches injected
     * fields runs here.
     */
    public SCMyJobsFragment() {
        // The lambda passes this fragment to the factory, which chooses the concrete configuration
        // type; loadJobsIfNeeded later checks whether that type is a split configuration.
        this.screenConfiguration$delegate = LazyKt.lazy(new Function0<SCAbstractSavedJobsScreenConfiguration>() {
            @Override
            public SCAbstractSavedJobsScreenConfiguration invoke() {
                return getScreenConfigurationFactory().create(SCMyJobsFragment.this);
            }
        });
        // Reacts only to scroll state changes; onScrolled does nothing beyond its null check.
        this.scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
                // hide the action banner once the list starts moving
                if (newState != 0 && getActionBanner().isActionBannerVisible()) {
                    showEmptyListView();
                }
                // Checked on every state change, including the return to idle (state 0), so the
                // adapter can hear onLastItemReached more than once while the list rests at its
                // end.
                if (isLastItemVisible()) {
                    getAdapter().onLastItemReached();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
            }
        };
    }

    /**
     * Same pattern as the other getters: returns the field, or throws
     * UninitializedPropertyAccessException naming it, and never returns null.
     */
    public final SCActionBannerLayoutComponent getActionBanner() {
        SCActionBannerLayoutComponent sCActionBannerLayoutComponent = this.actionBannerLayoutComponent;
        if (sCActionBannerLayoutComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actionBannerLayoutComponent");
            throw null;
        }
        return sCActionBannerLayoutComponent;
    }

    /**
     * Returns the adapter created in initView; any call before that throws, and the exception
     * names the property "adapter" rather than the field.
     */
    public final OffersOnlyAdapter getAdapter() {
        OffersOnlyAdapter offersOnlyAdapter = this.offerSearchResultAdapter;
        if (offersOnlyAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        return offersOnlyAdapter;
    }

    /**
     * Forwarded to the screen configuration, which creates it on first access.
     */
    @Override
    public Object getScreenData() {
        return getScreenConfiguration().getScreenData();
    }

    public final LinearLayoutManager getLayoutManager() {
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        if (linearLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
            throw null;
        }
        return linearLayoutManager;
    }

    public final SCMyJobsTabLayout getMyJobsTabs() {
        SCMyJobsTabLayout sCMyJobsTabLayout = this.myJobsTabs;
        if (sCMyJobsTabLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myJobsTabs");
            throw null;
        }
        return sCMyJobsTabLayout;
    }

    public final SCSavedJobsNavigator getNavigator() {
        SCSavedJobsNavigator sCSavedJobsNavigator = this.navigator;
        if (sCSavedJobsNavigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
        return sCSavedJobsNavigator;
    }

    /**
     * The screen configuration decides which search database this list uses.
     */
    @Override
    public SearchType getDatabase() {
        return getScreenConfiguration().getDatabase();
    }

    /**
     * Used by the archive message actions, which run later from a click rather than inline.
     */
    public final MyJobsViewModel getPresenter() {
        MyJobsViewModel myJobsViewModel = this.presenter;
        if (myJobsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return myJobsViewModel;
    }

    /**
     * Called inside the lazy initializer, so requesting the configuration before injection fails
     * here.
     */
    public final SCSavedJobsScreenConfigurationFactory getScreenConfigurationFactory() {
        SCSavedJobsScreenConfigurationFactory sCSavedJobsScreenConfigurationFactory = this.savedJobsScreenConfigurationFactory;
        if (sCSavedJobsScreenConfigurationFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("savedJobsScreenConfigurationFactory");
            throw null;
        }
        return sCSavedJobsScreenConfigurationFactory;
    }

    public final SCSelectedHomeTabDelegate getSelectedHomeTabDelegate() {
        SCSelectedHomeTabDelegate selectedHomeTabDelegate2 = this.selectedHomeTabDelegate;
        if (selectedHomeTabDelegate2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedHomeTabDelegate");
            throw null;
        }
        return selectedHomeTabDelegate2;
    }

    /**
     * Replaces all adapter items with the new list, passing both extra lists as empty, then hands
     * the same list and the selected listing id to the configuration.
     */
    private final void updateOfferList(List<? extends Listing> list, String currentlySelectedListingId) {
        OffersOnlyAdapter offersOnlyAdapter = this.offerSearchResultAdapter;
        if (offersOnlyAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        offersOnlyAdapter.replaceItemsAndNotify((List) list, CollectionsKt.emptyList(), CollectionsKt.emptyList());
        getScreenConfiguration().onItemsLoaded(list, currentlySelectedListingId);
    }

    /**
     * Toggles the badge on the pending tab as the presenter asks.
     */
    @Override
    public void setPendingBadgeVisible(boolean z) {
        SCMyJobsTabLayout sCMyJobsTabLayout = this.myJobsTabs;
        if (sCMyJobsTabLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myJobsTabs");
            throw null;
        }
        sCMyJobsTabLayout.setPendingJobsBadgeVisibility(z);
    }

    /**
     * Looks the tab up by MyJobsTab ordinal, so tab positions must follow the enum order; when no
     * tab exists at that position, nothing happens.
     */
    @Override
    public void selectAppliedTab() {
        SCMyJobsTabLayout sCMyJobsTabLayout = this.myJobsTabs;
        if (sCMyJobsTabLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myJobsTabs");
            throw null;
        }
        TabLayout.Tab tabAt = sCMyJobsTabLayout.getTabAt(MyJobsTab.APPLIED_JOBS.ordinal());
        if (tabAt != null) {
            tabAt.select();
        }
    }

    /**
     * Called by the presenter with the loaded applied jobs; the list replaces the adapter contents
     * and the refresh spinner stops. The saved and viewed variants below work the same way.
     */
    @Override
    public void showAppliedJobs(List<? extends Listing> appliedJobs, String currentlySelectedListingId) {
        Intrinsics.checkParameterIsNotNull(appliedJobs, "appliedJobs");
        // The selected id must be non-null; a null throws before the list is touched.
        Intrinsics.checkParameterIsNotNull(currentlySelectedListingId, "currentlySelectedListingId");
        updateOfferList(appliedJobs, currentlySelectedListingId);
        hideRefreshing();
    }

    @Override
    public void showSavedJobs(List<? extends Listing> savedJobs, String currentlySelectedListingId) {
        Intrinsics.checkParameterIsNotNull(savedJobs, "savedJobs");
        Intrinsics.checkParameterIsNotNull(currentlySelectedListingId, "currentlySelectedListingId");
        updateOfferList(savedJobs, currentlySelectedListingId);
        hideRefreshing();
    }

    @Override
    public void showViewedJobs(List<? extends Listing> viewedJobs, String currentlySelectedListingId) {
        Intrinsics.checkParameterIsNotNull(viewedJobs, "viewedJobs");
        Intrinsics.checkParameterIsNotNull(currentlySelectedListingId, "currentlySelectedListingId");
        updateOfferList(viewedJobs, currentlySelectedListingId);
        hideRefreshing();
    }

    /**
     * Reloads only the list of the currently selected tab. Any position outside the three enum
     * ordinals, such as -1 when no tab is selected, does nothing.
     */
    @Override
    public void refreshCurrentTab() {
        SCMyJobsTabLayout sCMyJobsTabLayout = this.myJobsTabs;
        if (sCMyJobsTabLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myJobsTabs");
            throw null;
        }
        int selectedTabPosition = sCMyJobsTabLayout.getSelectedTabPosition();
        // The position is matched against the enum ordinals one by one, and the first match wins.
        if (selectedTabPosition == MyJobsTab.SAVED_JOBS.ordinal()) {
            MyJobsViewModel myJobsViewModel = this.presenter;
            if (myJobsViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            myJobsViewModel.loadSavedJobs();
        } else if (selectedTabPosition == MyJobsTab.APPLIED_JOBS.ordinal()) {
            MyJobsViewModel myJobsViewModel2 = this.presenter;
            if (myJobsViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            myJobsViewModel2.loadAppliedJobs();
        } else if (selectedTabPosition == MyJobsTab.VIEWED_JOBS.ordinal()) {
            // viewed jobs are not reloaded here
        }
    }

    /**
     * Indexes MyJobsTab.values() directly with the selected position, so a tab must be selected.
     * When the selected tab's enum value has no empty state, nothing changes.
     */
    @Override
    public void updateEmptyState() {
        MyJobsTab[] values = MyJobsTab.values();
        SCMyJobsTabLayout sCMyJobsTabLayout = this.myJobsTabs;
        if (sCMyJobsTabLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myJobsTabs");
            throw null;
        }
        if (values[sCMyJobsTabLayout.getSelectedTabPosition()].hasEmptyState()) {
            SCEmptyListViewComponent sCEmptyListViewComponent = this.emptyListViewComponent;
            if (sCEmptyListViewComponent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("emptyListViewComponent");
                throw null;
            }
            SCLayoutConfigurationUtil sCLayoutConfigurationUtil = this.layoutConfigurationUtil;
            if (sCLayoutConfigurationUtil == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutConfigurationUtil");
                throw null;
            }
            // Details follow the layout configuration here, unlike showEmptyListView, which always
            // shows them.
            sCEmptyListViewComponent.setDetailsVisible(sCLayoutConfigurationUtil.shouldShowDetails());
            SCActionBannerLayoutComponent sCActionBannerLayoutComponent = this.actionBannerLayoutComponent;
            if (sCActionBannerLayoutComponent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("actionBannerLayoutComponent");
                throw null;
            }
            sCActionBannerLayoutComponent.setActionBannerVisible(true);
        }
    }

    @Override
    protected int getLayoutResId() {
        return getScreenConfiguration().getTabCount();
    }

    /**
     * Stops the swipe-refresh spinner; each show*Jobs callback ends with this call.
     */
    private final void hideRefreshing() {
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        if (swipeRefreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("refreshLayout");
            throw null;
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Shows the empty view's details and hides the action banner; the scroll listener and
     * showViewedJobsEmpty both use it.
     */
    @Override
    public void showEmptyListView() {
        SCEmptyListViewComponent sCEmptyListViewComponent = this.emptyListViewComponent;
        if (sCEmptyListViewComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emptyListViewComponent");
            throw null;
        }
        sCEmptyListViewComponent.setDetailsVisible(true);
        SCActionBannerLayoutComponent sCActionBannerLayoutComponent = this.actionBannerLayoutComponent;
        if (sCActionBannerLayoutComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actionBannerLayoutComponent");
            throw null;
        }
        sCActionBannerLayoutComponent.setActionBannerVisible(false);
    }

    /**
     * Any navigation request, whatever its int argument, opens the login screen.
     */
    @Override
    public void onNavigate(int i) {
        SCSavedJobsNavigator sCSavedJobsNavigator = this.navigator;
        if (sCSavedJobsNavigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
        sCSavedJobsNavigator.openLoginScreen();
    }

    /**
     * Lets the presenter turn the pull-to-refresh gesture on or off.
     */
    @Override
    public void setRefreshEnabled(boolean isEnabled) {
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        if (swipeRefreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("refreshLayout");
            throw null;
        }
        swipeRefreshLayout.setEnabled(isEnabled);
    }

    /**
     * Fetches first, and only when visible, then always reloads; setUserVisibleHint calls this
     * when the fragment is already resumed.
     */
    private final void reloadData() {
        fetchIfVisible();
        MyJobsViewModel myJobsViewModel = this.presenter;
        if (myJobsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        myJobsViewModel.reload();
    }

    /**
     * Asks the presenter to fetch only while the fragment is marked visible to the user.
     */
    private final void fetchIfVisible() {
        if (getUserVisibleHint()) {
            MyJobsViewModel myJobsViewModel = this.presenter;
            if (myJobsViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            myJobsViewModel.fetch();
        }
    }

    /**
     * Fills the empty-list view with an image, a title and detail text, and sets a default banner
     * message. showSavedJobsEmpty then overwrites that message with its own.
     */
    private final void showEmptyState(int imageResId, int messageResId, String details) {
        SCEmptyListViewComponent sCEmptyListViewComponent = this.emptyListViewComponent;
        if (sCEmptyListViewComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emptyListViewComponent");
            throw null;
        }
        sCEmptyListViewComponent.setImage(imageResId);
        sCEmptyListViewComponent.setMessage(messageResId);
        sCEmptyListViewComponent.setDetails(details);
        SCActionBannerLayoutComponent sCActionBannerLayoutComponent = this.actionBannerLayoutComponent;
        if (sCActionBannerLayoutComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actionBannerLayoutComponent");
            throw null;
        }
        sCActionBannerLayoutComponent.setMessage(R.string.sc_lbl_action_banner_applied_jobs_missing_message);
    }

    /**
     * Reports the empty applied list to the presenter for tracking, then configures the empty view
     * for that tab.
     */
    private final void showAppliedJobsEmpty() {
        MyJobsViewModel myJobsViewModel = this.presenter;
        if (myJobsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        myJobsViewModel.trackAppliedJobsEmpty();
        int imageResId = R.drawable.ic_applied_checkmark_16dp;
        int messageResId = R.string.sc_lbl_no_applied_jobs_title;
        // The detail string is resolved here, so showEmptyState receives text rather than a
        // resource id.
        String string = getString(R.string.sc_lbl_no_applied_jobs_message);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.sc_lbl_no_applied_jobs_message)");
        showEmptyState(imageResId, messageResId, string);
        SCActionBannerLayoutComponent sCActionBannerLayoutComponent = this.actionBannerLayoutComponent;
        if (sCActionBannerLayoutComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actionBannerLayoutComponent");
            throw null;
        }
        sCActionBannerLayoutComponent.setMessage(R.string.sc_lbl_action_banner_applied_jobs_missing_message);
    }

    /**
     * Follows the same steps as the applied variant, with the saved-jobs image and texts; its
     * banner message replaces the one showEmptyState set.
     */
    private final void showSavedJobsEmpty() {
        MyJobsViewModel myJobsViewModel = this.presenter;
        if (myJobsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        myJobsViewModel.trackSavedJobsEmpty();
        int imageResId = R.drawable.ic_save_not_selected_72dp;
        int messageResId = R.string.sc_lbl_no_favourites_message;
        String string = getString(R.string.sc_lbl_no_favourites_details);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.sc_lbl_no_favourites_details)");
        showEmptyState(imageResId, messageResId, string);
        SCActionBannerLayoutComponent sCActionBannerLayoutComponent = this.actionBannerLayoutComponent;
        if (sCActionBannerLayoutComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actionBannerLayoutComponent");
            throw null;
        }
        sCActionBannerLayoutComponent.setMessage(R.string.sc_lbl_action_banner_saved_jobs_missing_message);
    }

    /**
     * Unlike the other two, it ends by hiding the action banner through showEmptyListView, so the
     * viewed tab shows the empty view's details without a banner.
     */
    private final void showViewedJobsEmpty() {
        MyJobsViewModel myJobsViewModel = this.presenter;
        if (myJobsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        myJobsViewModel.trackViewedJobsEmpty();
        int imageResId = R.drawable.ic_empty_viewed_72dp;
        int messageResId = R.string.sc_lbl_no_viewed_jobs_title;
        String string = getString(R.string.sc_lbl_no_viewed_jobs_message);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.sc_lbl_no_viewed_jobs_message)");
        showEmptyState(imageResId, messageResId, string);
        showEmptyListView();
    }

    /**
     * Reads the lazy argument value; the property reference is fetched, but only the delegate
     * supplies the result.
     */
    private final String getAppEntranceSource() {
        Lazy delegate = this.appEntranceSource$delegate;
        KProperty property = delegatedProperties[0];
        return (String) delegate.getValue();
    }

    /**
     * The first call creates the configuration through the factory, and each later call returns
     * that same instance. The factory must therefore be injected before any method here touches
     * the configuration.
     */
    private final SCAbstractSavedJobsScreenConfiguration getScreenConfiguration() {
        Lazy delegate = this.screenConfiguration$delegate;
        KProperty property = delegatedProperties[1];
        return (SCAbstractSavedJobsScreenConfiguration) delegate.getValue();
    }

    /**
     * URL handling is delegated to NewListingViewHelper, with this fragment as the container.
     */
    @Override
    public boolean handleUrl(String url) {
        return NewListingViewHelper.handleUrl(this, url);
    }

    @Override
    public boolean handleOtherUrl(String entity) {
        return NewListingViewHelper.handleOtherUrl(this, entity);
    }

    /**
     * This screen has no state to clear.
     */
    @Override
    public void onStateCleared() {
    }

    /**
     * Looks up the listing at index itemCount in the adapter and asks the presenter to remove that
     * listing.
     */
    @Override
    public void onItemRemoved(int itemCount, int bottomPaddingHeight2) {
        OffersOnlyAdapter offersOnlyAdapter = this.offerSearchResultAdapter;
        if (offersOnlyAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Listing itemAt = offersOnlyAdapter.getItemAt(itemCount);
        MyJobsViewModel myJobsViewModel = this.presenter;
        if (myJobsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        myJobsViewModel.removeListing(itemAt);
    }

    /**
     * Starts the presenter through its BasePresenter2 type.
     */
    @Override
    protected void loadPresenter() {
        BasePresenter2 basePresenter2 = this.presenter;
        if (basePresenter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        basePresenter2.start();
    }

    /**
     * After the base handling, the configuration also receives every result, whatever its request
     * code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getScreenConfiguration().handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * Rejects any host that is not an SCSelectedHomeTabDelegate with an IllegalArgumentException
     * naming the context. The delegate getter can therefore rely on the field set here.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SCSelectedHomeTabDelegate) {
            this.selectedHomeTabDelegate = (SCSelectedHomeTabDelegate) context;
            return;
        }
        throw new IllegalArgumentException(("Parent Activity must implement SCSelectedHomeTabDelegate. Parent: " + context).toString());
    }

    /**
     * Reloads on every resume, in addition to the reload done when the fragment becomes visible
     * while already resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        MyJobsViewModel myJobsViewModel = this.presenter;
        if (myJobsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        myJobsViewModel.reload();
    }

    /**
     * The base state is written first, then the configuration adds its own state to the same
     * bundle; restoreState in initView reads it back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkParameterIsNotNull(outState, "outState");
        super.onSaveInstanceState(outState);
        getScreenConfiguration().saveState(outState);
    }

    /**
     * A reselected tab is handled as a new selection only while the fragment is not resumed.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        if (!isResumed()) {
            onTabSelected(tab);
        }
    }

    /**
     * Chooses the empty-state setup from the tab position. For example, a tab whose position
     * equals MyJobsTab.APPLIED_JOBS.ordinal() runs showAppliedJobsEmpty, while a null tab or any
     * other position sets up nothing. Loading is attempted afterwards in every case.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // A null tab becomes a null position, which matches none of the branches below.
        Integer valueOf = tab != null ? Integer.valueOf(tab.getPosition()) : null;
        int ordinal = MyJobsTab.SAVED_JOBS.ordinal();
        if (valueOf == null || valueOf.intValue() != ordinal) {
            int ordinal2 = MyJobsTab.APPLIED_JOBS.ordinal();
            if (valueOf == null || valueOf.intValue() != ordinal2) {
                int ordinal3 = MyJobsTab.VIEWED_JOBS.ordinal();
                if (valueOf != null && valueOf.intValue() == ordinal3) {
                    showViewedJobsEmpty();
                }
            } else {
                showAppliedJobsEmpty();
            }
        } else {
            showSavedJobsEmpty();
        }
        loadJobsIfNeeded();
    }

    /**
     * Wires the list, refresh and banner listeners and attaches the presenter, then starts
     * loading; the presenter receives this view before any load call below.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        SCMyJobsTabLayout sCMyJobsTabLayout = this.myJobsTabs;
        if (sCMyJobsTabLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myJobsTabs");
            throw null;
        }
        // The tab listener is registered before anything else, so later tab selections reach
        // onTabSelected.
        sCMyJobsTabLayout.addOnTabSelectedListener(this);
        // The adapter must exist before the scroll listener fires, because that listener reads it
        // through getAdapter.
        this.offerSearchResultAdapter = new OffersOnlyAdapter(requireActivity(), this);
        OffersOnlyAdapter offersOnlyAdapter = this.offerSearchResultAdapter;
        if (offersOnlyAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        offersOnlyAdapter.setHighlightedStateAt(this.bottomPaddingHeight);
        this.layoutManager = new LinearLayoutManager(getActivity());
        SCRecyclerView sCRecyclerView = this.recyclerView;
        if (sCRecyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        if (linearLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
            throw null;
        }
        sCRecyclerView.setLayoutManager(linearLayoutManager);
        OffersOnlyAdapter offersOnlyAdapter2 = this.offerSearchResultAdapter;
        if (offersOnlyAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        sCRecyclerView.setAdapter(offersOnlyAdapter2);
        SCEmptyListViewComponent sCEmptyListViewComponent = this.emptyListViewComponent;
        if (sCEmptyListViewComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emptyListViewComponent");
            throw null;
        }
        sCRecyclerView.setEmptyView(sCEmptyListViewComponent);
        sCRecyclerView.addOnScrollListener(this.scrollListener);
        // Item animations are turned off for this list.
        sCRecyclerView.setItemAnimator(null);
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        if (swipeRefreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("refreshLayout");
            throw null;
        }
        swipeRefreshLayout.setOnRefreshListener(this);
        // The empty view starts hidden (8 is View.GONE) until an empty-state method shows it.
        LinearLayout linearLayout = this.emptyListViewComponent;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emptyListViewComponent");
            throw null;
        }
        linearLayout.setVisibility(8);
        SCActionBannerLayoutComponent sCActionBannerLayoutComponent = this.actionBannerLayoutComponent;
        if (sCActionBannerLayoutComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actionBannerLayoutComponent");
            throw null;
        }
        sCActionBannerLayoutComponent.setOnActionClickListener(this);
        BasePresenter2 basePresenter2 = this.presenter;
        if (basePresenter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        basePresenter2.attach(this);
        // Both the saved and applied lists are requested when no data is loaded yet; the viewed
        // list is not requested here.
        if (!isDataLoaded()) {
            MyJobsViewModel myJobsViewModel = this.presenter;
            if (myJobsViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            myJobsViewModel.loadSavedJobs();
            MyJobsViewModel myJobsViewModel2 = this.presenter;
            if (myJobsViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            myJobsViewModel2.loadAppliedJobs();
        }
        // Restoring runs after the adapter and presenter are set up, and receives a null bundle on
        // first creation.
        getScreenConfiguration().restoreState(savedInstanceState);
        // initialize receives the entrance source only on a fresh start, not after recreation from
        // saved state.
        if (savedInstanceState == null) {
            MyJobsViewModel myJobsViewModel3 = this.presenter;
            if (myJobsViewModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            myJobsViewModel3.initialize(getAppEntranceSource());
        }
    }

    /**
     * Empties the old tab's list, hides the empty view, and stops and disables refresh, so the
     * next tab starts blank until its data arrives.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        OffersOnlyAdapter offersOnlyAdapter = this.offerSearchResultAdapter;
        if (offersOnlyAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The item list is cleared in place and the whole data set is then reported as changed,
        // since no per-item notifications are sent.
        offersOnlyAdapter.getItems().clear();
        OffersOnlyAdapter offersOnlyAdapter2 = this.offerSearchResultAdapter;
        if (offersOnlyAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        offersOnlyAdapter2.notifyDataSetChanged();
        SCRecyclerView sCRecyclerView = this.recyclerView;
        if (sCRecyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        View emptyView = sCRecyclerView.getEmptyView();
        Intrinsics.checkExpressionValueIsNotNull(emptyView, "recyclerView.emptyView");
        // The preceding check throws if the list has no empty view set.
        emptyView.setVisibility(8);
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        if (swipeRefreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("refreshLayout");
            throw null;
        }
        // Refresh stays disabled until setRefreshEnabled turns it back on.
        swipeRefreshLayout.setEnabled(false);
        SwipeRefreshLayout swipeRefreshLayout2 = this.refreshLayout;
        if (swipeRefreshLayout2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("refreshLayout");
            throw null;
        }
        swipeRefreshLayout2.setRefreshing(false);
    }

    /**
     * The configuration sets up its views after the base class has handled the new view.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getScreenConfiguration().setupView(view);
    }

    /**
     * A non-null bundle marks a restore, which makes the next loadJobsIfNeeded skip its load.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        this.restoringState = savedInstanceState != null;
    }

    /**
     * Loads only when the fragment is visible, no data is loaded yet and no restore is pending.
     * For example, after recreation with a saved bundle, restoringState is true, so the first call
     * loads nothing and clears the flag; a second call with data still not loaded then loads. The
     * boolean tells the presenter whether the configuration is a split one.
     */
    private final void loadJobsIfNeeded() {
        if (getUserVisibleHint() && !isDataLoaded() && !this.restoringState) {
            MyJobsViewModel myJobsViewModel = this.presenter;
            if (myJobsViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            myJobsViewModel.loadJobs(getAppEntranceSource(), getScreenConfiguration() instanceof SCSplitSavedJobsScreenConfiguration);
        }
        // loading is skipped only once after the state was restored
        if (this.restoringState) {
            this.restoringState = false;
        }
    }

    /**
     * Paging requests go to the configuration.
     */
    @Override
    public void onLoadMore() {
        getScreenConfiguration().onLoadMore();
    }

    @Override
    public void onPageFinished() {
        ListingContainer.NewListingViewDefaults.onPageFinished(this);
    }

    @Override
    public void onPageStart() {
        OfferClickListener.SearchResultListenerHelper.onPageStart(this);
    }

    @Override
    public void onPageEnd() {
        OfferClickListener.SearchResultListenerHelper.onPageEnd(this);
    }

    /**
     * The configuration handles pull-to-refresh; this fragment does not reload directly.
     */
    @Override
    public void onRefresh() {
        getScreenConfiguration().onRefresh();
    }

    /**
     * The two positions go to the configuration's onItemSelected; the listing itself is not
     * forwarded.
     */
    @Override
    public void onItemAction(Listing listing, int i, int i2) {
        getScreenConfiguration().onItemSelected(i, i2);
    }

    /**
     * Forwards the two ints to onTabSelectionRequested; the listing is used only for the null
     * check.
     */
    @Override
    public void onListingClick(Listing listing, int i, int i2) {
        Intrinsics.checkParameterIsNotNull(listing, "listing");
        getScreenConfiguration().onTabSelectionRequested(i, i2);
    }

    /**
     * Only the result position and the bottom sheet reach the configuration.
     */
    @Override
    public void onListingMenuOpened(Listing listing, int listingId, int searchResultPosition, BottomSheetDialogFragment smartSearchBottomSheetDialogFragment) {
        Intrinsics.checkParameterIsNotNull(listing, "listing");
        getScreenConfiguration().showBottomSheet(searchResultPosition, smartSearchBottomSheetDialogFragment);
    }

    @Override
    public void openListing(ListingModel listing, boolean z) {
        Intrinsics.checkParameterIsNotNull(listing, "listing");
        getScreenConfiguration().openListing(listing, z);
    }

    /**
     * Opens the listing with the flag set to true, then tells the configuration about the
     * selection.
     */
    @Override
    public void onListingSelected(ListingModel listing) {
        Intrinsics.checkParameterIsNotNull(listing, "listing");
        openListing(listing, true);
        getScreenConfiguration().onListingSelected(listing);
    }

    /**
     * Pagination and the listing source use the shared ListingContainer defaults.
     */
    @Override
    public boolean isPaginationEnabled() {
        return ListingContainer.NewListingViewDefaults.isPaginationEnabled(this);
    }

    @Override
    public JobAgentSource getListingSource() {
        return ListingContainer.NewListingViewDefaults.getListingSource(this);
    }

    /**
     * The null check reports the parameter as "listing", not by this parameter's own name.
     */
    @Override
    public ListingAction createListingAction(ListingModel searchResultData) {
        Intrinsics.checkParameterIsNotNull(searchResultData, "listing");
        return ListingContainer.NewListingViewDefaults.createListingAction(this, searchResultData);
    }

    /**
     * Archives the application with the flag set to true. When the presenter calls back with the
     * archived id, a message with a revert action is shown.
     */
    @Override
    public void onApplicationArchived2(Integer id) {
        MyJobsViewModel myJobsViewModel = this.presenter;
        if (myJobsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // The callback receives the id the presenter reports and shows the message for that id.
        myJobsViewModel.archive(id, true, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer archivedId) {
                onApplicationArchived(archivedId);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * The message's action sets the archive state of the same id back to false.
     */
    private final void onApplicationArchived(final Integer id) {
        SCCommonOnScreenMessage sCCommonOnScreenMessage = this.commonOnScreenMessage;
        if (sCCommonOnScreenMessage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commonOnScreenMessage");
            throw null;
        }
        sCCommonOnScreenMessage.show(R.string.sc_appstepper_snackbar_offer_archived, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPresenter().updateArchiveState(id, false);
            }
        });
    }

    /**
     * Mirrors the archive path with the flag set to false; the callback shows the un-archive
     * message.
     */
    @Override
    public void onApplicationUnArchived2(Integer id) {
        MyJobsViewModel myJobsViewModel = this.presenter;
        if (myJobsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        myJobsViewModel.archive(id, false, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer unarchivedId) {
                onApplicationUnArchived(unarchivedId);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * The action here sets the archive state of the same id back to true.
     */
    private final void onApplicationUnArchived(final Integer id) {
        SCCommonOnScreenMessage sCCommonOnScreenMessage = this.commonOnScreenMessage;
        if (sCCommonOnScreenMessage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commonOnScreenMessage");
            throw null;
        }
        sCCommonOnScreenMessage.show(R.string.sc_appstepper_snackbar_offer_un_archived, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPresenter().updateArchiveState(id, true);
            }
        });
    }

    /**
     * Listing details go straight to the configuration.
     */
    @Override
    public void onInfoReceived(ListingInfo info) {
        Intrinsics.checkParameterIsNotNull(info, "info");
        getScreenConfiguration().onInfoReceived(info);
    }

    /**
     * Records a viewed listing only while the fragment is visible and not restoring. Nothing is
     * recorded between a restore and the next loadJobsIfNeeded call.
     */
    public final void onListingViewed(Listing listing) {
        Intrinsics.checkParameterIsNotNull(listing, "listing");
        if (getUserVisibleHint() && !this.restoringState) {
            MyJobsViewModel myJobsViewModel = this.presenter;
            if (myJobsViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            myJobsViewModel.viewListing(listing);
        }
    }

    /**
     * Compares lastVisiblePosition with the layout manager's second value minus one; for example,
     * 9 and 10 give true, while 8 and 10 give false.
     */
    private final boolean isLastItemVisible() {
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        if (linearLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
            throw null;
        }
        int lastVisiblePosition = linearLayoutManager.I();
        LinearLayoutManager linearLayoutManager2 = this.layoutManager;
        if (linearLayoutManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
            throw null;
        }
        if (lastVisiblePosition == linearLayoutManager2.j() - 1) {
            return true;
        }
        return false;
    }

    /**
     * On becoming visible, it attempts the first load and, when already resumed, also fetches and
     * reloads. Becoming hidden does nothing beyond the base call.
     */
    @Override
    public void setUserVisibleHint(boolean newVisibility) {
        super.setUserVisibleHint(newVisibility);
        if (newVisibility) {
            loadJobsIfNeeded();
            // Before resume, only loadJobsIfNeeded runs here, and onResume then does the reload
            // itself.
            if (isResumed()) {
                reloadData();
            }
        }
    }
}
