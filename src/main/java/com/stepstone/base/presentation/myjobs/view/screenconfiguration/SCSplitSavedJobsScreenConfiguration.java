/*
 * Drives the split saved-jobs screen, where the saved offers list sits beside a child
 * listing-detail fragment in one frame. The presenter's tab selector holds the listing id chosen
 * for the current tab, and the selected row, the detail fragment and the current listing are all
 * derived from that id. Load, selection, call-to-action and viewed-state callbacks from the
 * hosting fragment update the adapter and swap the detail fragment. Injected fields are filled in
 * the constructor. The view fields are filled only by setupView, and their accessors throw until
 * then.
 */
package com.stepstone.base.presentation.myjobs.view.screenconfiguration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.ResourceIds;
import com.stepstone.base.common.component.bottomnavigation.SCBottomNavigationTab;
import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar;
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint;
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint.SingleListing.ResultListCallToAction;
import com.stepstone.base.core.common.os.SCDateProvider;
import app.model.ApplyType;
import com.stepstone.base.db.model.Listing;
import com.stepstone.base.domain.model.ListingInfo;
import app.model.ListingModel;
import com.stepstone.base.presentation.myjobs.view.SCMyJobsFragment;
import com.stepstone.base.presentation.myjobs.view.component.MyJobsTab;
import com.stepstone.base.presentation.myjobs.view.component.TabSelector;
import com.stepstone.base.presentation.presenter.MyJobsPresenter;
import com.stepstone.base.screen.newlisting.fragment.SCListingFragment;
import com.stepstone.base.util.SCJobApplicationStateDataProvider;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.fragment.SCFragmentUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public final class SCSplitSavedJobsScreenConfiguration extends SCAbstractSavedJobsScreenConfiguration {
    @Inject
    public SCDateProvider dateProvider;
    /**
     * Set by setupView and null until then; every use throws an uninitialized-property exception
     * when it is unset, and progressBar follows the same rule.
     */
    private ImageView emptyListViewImageView;
    @Inject
    public SCFragmentUtil fragmentUtil;
    @Inject
    public SCJobApplicationStateDataProvider jobApplicationStateDataProvider;
    private SCDelayedProgressBar progressBar;

    public SCSplitSavedJobsScreenConfiguration(SCMyJobsFragment myJobsFragment) {
        super(myJobsFragment);
        Intrinsics.checkParameterIsNotNull(myJobsFragment, "myJobsFragment");
        // Fills the @Inject fields; any method that reads an injected field throws if injection
        // left it null.
        DependencyInjector.inject(this);
    }

    /**
     * Linear scan of the adapter's allOffers that returns the first offer whose id equals
     * listingId, using a null-safe comparison, or null when none matches.
     */
    private final Listing findOfferById(String listingId) {
        Object t;
        Iterable allOffers = getMyJobsFragment().getAdapter().getAllOffers();
        Intrinsics.checkExpressionValueIsNotNull(allOffers, "myJobsFragment.adapter.allOffers");
        Iterator it = allOffers.iterator();
        while (true) {
            if (it.hasNext()) {
                t = it.next();
                Listing listing = (Listing) t;
                Intrinsics.checkExpressionValueIsNotNull(listing, "it");
                if (Intrinsics.areEqual((Object) listing.getId(), (Object) listingId)) {
                    break;
                }
            } else {
                t = null;
                break;
            }
        }
        return (Listing) t;
    }

    private final SCListingFragment findListingFragment() {
        return (SCListingFragment) getMyJobsFragment().getChildFragmentManager().findFragmentById(ResourceIds.sc_fragment_saved_jobs_frame_layout);
    }

    /**
     * A result of -1 from getTabCount2 means the selected id was not found, so the first row (0)
     * is used instead.
     */
    private final int getSelectedIndex() {
        int tabCount = getTabCount2(getSelectedListingId());
        return tabCount == -1 ? 0 : tabCount;
    }

    /**
     * The presenter's tab selector maps the currently selected tab to the listing id last chosen
     * in it.
     */
    private final String getSelectedListingId() {
        MyJobsPresenter presenter = getMyJobsFragment().getPresenter();
        return presenter.getTabSelector().getListingIdFor(presenter.getSelectedTab());
    }

    private final boolean isMyJobsTabSelected() {
        return getMyJobsFragment().getSelectedHomeTabDelegate().isSelected(SCBottomNavigationTab.MY_JOBS.getPosition());
    }

    /**
     * Does nothing when the frame holds no listing fragment; it throws only when a fragment exists
     * but fragmentUtil was never injected.
     */
    private final void removeListingFragment() {
        SCListingFragment listingFragment = findListingFragment();
        if (listingFragment != null) {
            SCFragmentUtil fragmentUtil = this.fragmentUtil;
            if (fragmentUtil != null) {
                FragmentManager childFragmentManager = getMyJobsFragment().getChildFragmentManager();
                Intrinsics.checkExpressionValueIsNotNull((Object) childFragmentManager, "myJobsFragment.childFragmentManager");
                fragmentUtil.remove(childFragmentManager, listingFragment);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("fragmentUtil");
            throw null;
        }
    }

    @Override
    public void onItemsLoaded(List<? extends Listing> items, String currentlySelectedListingId) {
        Intrinsics.checkParameterIsNotNull(items, "items");
        Intrinsics.checkParameterIsNotNull(currentlySelectedListingId, "currentlySelectedListingId");
        // An empty list shows the empty image and drops any detail fragment, so getCurrentListing,
        // which would fail on an empty list, is never reached.
        if (items.isEmpty()) {
            ImageView imageView = this.emptyListViewImageView;
            if (imageView != null) {
                imageView.setVisibility(0);
                removeListingFragment();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("emptyListViewImageView");
            throw null;
        }
        ImageView imageView2 = this.emptyListViewImageView;
        if (imageView2 != null) {
            // GONE (8) hides the empty image; the selection is then cleared and recomputed from
            // the stored listing id, scrolled into view, and the detail fragment is shown without
            // a user trigger.
            imageView2.setVisibility(8);
            getMyJobsFragment().getAdapter().clearSelection();
            getMyJobsFragment().getAdapter().setSelectedPosition(getSelectedIndex());
            getMyJobsFragment().getLayoutManager().scrollToPosition(getMyJobsFragment().getAdapter().getSelectedPosition());
            replaceListingFragment(false, SCListingScreenEntryPoint.MultipleListings.SavedJobs.INSTANCE);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("emptyListViewImageView");
        throw null;
    }

    @Override
    public void onItemSelected(int previousPosition, int position) {
        // Reselecting the row that is already selected is ignored, which avoids rebuilding the
        // same detail fragment.
        if (position != getSelectedIndex()) {
            selectListing(position, false, SCListingScreenEntryPoint.MultipleListings.SavedJobs.INSTANCE);
        }
    }

    @Override
    public int getTabCount() {
        return LayoutResources.sc_fragment_my_jobs_split;
    }

    /**
     * Falls back to the first offer when the stored id matches nothing, so the list must not be
     * empty here; get(0) on an empty list throws.
     */
    public ListingModel getCurrentListing() {
        Listing offer = findOfferById(getSelectedListingId());
        if (offer == null) {
            Object firstOffer = getMyJobsFragment().getAdapter().getAllOffers().get(0);
            Intrinsics.checkExpressionValueIsNotNull(firstOffer, "myJobsFragment.adapter.allOffers[0]");
            offer = (Listing) firstOffer;
        }
        return mapToListing(offer);
    }

    @Override
    public void removeProgress() {
        // Hidden through the delayed bar's own hide, while onLoadMore below shows it by setting
        // VISIBLE (0) directly.
        SCDelayedProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            progressBar.hide();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
            throw null;
        }
    }

    @Override
    public void onLoadMore() {
        SCDelayedProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
            throw null;
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        // Delegates to the three-argument overload with null options; results come back through
        // handleActivityResult.
        startActivityForResult(intent, requestCode, null);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        getMyJobsFragment().startActivityForResult(intent, requestCode, options);
    }

    private final void openOffer(Listing listing) {
        getMyJobsFragment().onListingViewed(listing);
    }

    @Override
    public void onListingSelected(ListingModel listing) {
        Intrinsics.checkParameterIsNotNull(listing, "listing");
        // Notifies the hosting fragment first, then updates the row with markViewed true.
        openOffer(mapToOffer(listing));
        onListingStateChanged(listing, true);
    }

    @Override
    public void setupView(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Must run before onItemsLoaded, removeProgress or onLoadMore, because those methods throw
        // while these fields are unset.
        View emptyImageView = view.findViewById(ResourceIds.sc_fragment_saved_jobs_empty_ImageView);
        Intrinsics.checkExpressionValueIsNotNull((Object) emptyImageView, "view.findViewById(R.id.s\u2026ved_jobs_empty_ImageView)");
        this.emptyListViewImageView = (ImageView) emptyImageView;
        View progressBarView = view.findViewById(ResourceIds.toolbar_progress_bar);
        Intrinsics.checkExpressionValueIsNotNull((Object) progressBarView, "view.findViewById(R.id.toolbar_progress_bar)");
        this.progressBar = (SCDelayedProgressBar) progressBarView;
    }

    @Override
    public void onListingStateChanged(ListingModel listing, boolean markViewed) {
        Listing offer;
        if (listing != null) {
            offer = mapToOffer(listing);
        } else {
            offer = null;
        }
        int tabCount = getTabCount2(offer != null ? offer.getId() : null);
        // An offer whose id has no row, as reported by -1 from getTabCount2, leaves the list
        // untouched.
        if (tabCount == -1) {
            return;
        }
        // Example: if the row's current offer is already viewed and the incoming offer is also
        // viewed, both flag and timestamp stay as they are; if the incoming offer is not viewed,
        // it becomes viewed with viewedAt set to now.
        if (markViewed) {
            Listing currentOffer = (Listing) getMyJobsFragment().getAdapter().getMainOffers().get(tabCount);
            Intrinsics.checkExpressionValueIsNotNull((Object) currentOffer, "myJobsFragment.adapter.mainOffers[position]");
            // Marks the offer viewed and stamps the time when the row was not yet viewed or the
            // new offer is not yet viewed.
            if (!currentOffer.isViewed() || (offer != null && !offer.isViewed())) {
                if (offer != null) {
                    offer.setViewed(true);
                }
                if (offer != null) {
                    SCDateProvider dateProvider = this.dateProvider;
                    if (dateProvider != null) {
                        offer.setViewedAt(dateProvider.now());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("dateProvider");
                        throw null;
                    }
                }
            }
        }
        // The row is replaced whether or not markViewed is set, and then only that position is
        // redrawn.
        getMyJobsFragment().getAdapter().getMainOffers().set(tabCount, offer);
        getMyJobsFragment().getAdapter().updateOffers(getMyJobsFragment().getAdapter().getMainOffers(), i.t.k_2.a(), i.t.k_2.a());
        getMyJobsFragment().getAdapter().notifyItemChanged(tabCount);
    }

    @Override
    public void onInfoReceived(ListingInfo info) {
        Intrinsics.checkParameterIsNotNull(info, "info");
        getMyJobsFragment().getPresenter().setListing(info.getListing());
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are started through myJobsFragment, so after the base handling they are also
        // forwarded to the child listing fragment when one is shown.
        super.handleActivityResult(requestCode, resultCode, data);
        SCListingFragment listingFragment = findListingFragment();
        if (listingFragment != null) {
            listingFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onTabSelectionRequested(int index, int position) {
        ResultListCallToAction resultListCallToAction;
        Listing listing = (Listing) getMyJobsFragment().getAdapter().getAllOffers().get(position);
        Intrinsics.checkExpressionValueIsNotNull((Object) listing, "listing");
        ApplyType applyType = listing.getApplyType();
        // Derives the call to action: no apply type gives null, a complete application gives
        // CompleteApplication, and anything else gives DidYouApplyQuestion.
        if (applyType != null) {
            SCJobApplicationStateDataProvider stateDataProvider = this.jobApplicationStateDataProvider;
            if (stateDataProvider != null) {
                resultListCallToAction = stateDataProvider.isApplicationComplete(applyType) ? ResultListCallToAction.CompleteApplication.INSTANCE : ResultListCallToAction.DidYouApplyQuestion.INSTANCE;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("jobApplicationStateDataProvider");
                throw null;
            }
        } else {
            resultListCallToAction = null;
        }
        // For the row already shown, the existing detail fragment acts directly. For another row,
        // the action becomes the entry point of the new detail fragment; a null action passes a
        // null entry point.
        if (position == getSelectedIndex()) {
            if (Intrinsics.areEqual(resultListCallToAction, ResultListCallToAction.CompleteApplication.INSTANCE)) {
                SCListingFragment listingFragment = findListingFragment();
                if (listingFragment != null) {
                    listingFragment.completeApplication();
                }
            } else if (Intrinsics.areEqual(resultListCallToAction, ResultListCallToAction.DidYouApplyQuestion.INSTANCE)) {
                SCListingFragment listingFragment2 = findListingFragment();
                if (listingFragment2 != null) {
                    listingFragment2.showDidYouApplyQuestion();
                }
            }
        } else {
            selectListing(position, true, resultListCallToAction);
        }
    }

    @Override
    public void showBottomSheet(int position, BottomSheetDialogFragment bottomSheetDialogFragment) {
        // The sheet is shown first; if it concerns another row, that listing is then opened with
        // the application stepper entry point.
        getMyJobsFragment().getNavigator().show(bottomSheetDialogFragment);
        if (position != getSelectedIndex()) {
            selectListing(position, true, ResultListCallToAction.ApplicationStepper.INSTANCE);
        }
    }

    private final void replaceListingFragment(boolean userTriggered, SCListingScreenEntryPoint entryPoint) {
        SCListingFragment listingFragment = findListingFragment();
        // The detail fragment is rebuilt only while the My Jobs bottom tab is selected and only if
        // it is not already showing the current listing.
        if (isMyJobsTabSelected() && !isFragmentShowingCurrent(listingFragment)) {
            FragmentTransaction transaction = getMyJobsFragment().getChildFragmentManager().beginTransaction();
            Intrinsics.checkExpressionValueIsNotNull((Object) transaction, "myJobsFragment.childFrag\u2026anager.beginTransaction()");
            SCListingFragment newInstance = SCListingFragment.newInstance(getCurrentListing().getListingId(), entryPoint, null, userTriggered, null);
            Intrinsics.checkExpressionValueIsNotNull((Object) newInstance, "SCListingFragment.newIns\u2026           null\n        )");
            transaction.b(ResourceIds.sc_fragment_saved_jobs_frame_layout, newInstance).d();
        }
    }

    private final boolean isFragmentShowingCurrent(SCListingFragment listingFragment) {
        // Compares the listing id held by the fragment's presenter with the current listing's id;
        // a missing fragment counts as not showing it.
        return listingFragment != null && Intrinsics.areEqual((Object) listingFragment.getPresenter().getListingId(), (Object) getCurrentListing().getListingId());
    }

    /**
     * Order matters: the id must be stored in the tab selector before replaceListingFragment runs,
     * because that method reads the current listing back through the stored id.
     */
    private final void selectListing(int listingIndex, boolean userTriggered, SCListingScreenEntryPoint entryPoint) {
        getMyJobsFragment().getAdapter().setSelectedPosition(listingIndex);
        Object offer = getMyJobsFragment().getAdapter().getAllOffers().get(listingIndex);
        Intrinsics.checkExpressionValueIsNotNull(offer, "myJobsFragment.adapter.allOffers[listingIndex]");
        String id = ((Listing) offer).getId();
        TabSelector tabSelector = getMyJobsFragment().getPresenter().getTabSelector();
        MyJobsTab selectedTab = getMyJobsFragment().getPresenter().getSelectedTab();
        if (id != null) {
            tabSelector.selectTab(selectedTab, id);
            replaceListingFragment(userTriggered, entryPoint);
            return;
        }
        // A selected offer without an id throws a NullPointerException instead of selecting
        // anything.
        Intrinsics.throwNpe();
        throw null;
    }
}
