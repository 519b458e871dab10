/*
 * The two-pane search results configuration. The job list and a listing are shown side by side.
 * The listing is a child fragment in the listing container that is either replaced or reused,
 * rather than started as a new activity. Opening, refreshing and showing all take offersIds at the
 * given position. A new SCListingFragment is shown only when that id differs from the value
 * initPresenter returns on the current listing's presenter. When nothing is selected, the listing
 * is removed and a centred no-results image takes its place. That image is taken out again as soon
 * as an offer is shown.
 */
package com.stepstone.base.screen.searchresult.fragment.container.screenconfiguration;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.stepstone.base.ColorResources;
import com.stepstone.base.DrawableResources;
import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.ResourceIds;
import com.stepstone.base.common.content.SCOfferListLoaderProxy;
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint;
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint;
import com.stepstone.base.core.common.ListUtils;
import com.stepstone.base.screen.newlisting.fragment.SCListingFragment;
import com.stepstone.base.screen.searchresult.fragment.container.SCSearchResultParentFragment;
import com.stepstone.base.screen.searchresult.fragment.list.SCJobSearchResultListFragment;
import com.stepstone.base.util.fragment.SCFragmentUtil;

import java.util.List;

import javax.inject.Inject;

public class SCSplitSearchResultsScreenConfiguration extends SCAbstractSearchResultsScreenConfiguration {
    @Inject
    SCFragmentUtil fragmentUtil;

    @Inject
    SCOfferListLoaderProxy offerListLoaderProxy;

    /**
     * There is one image view per configuration, moved in and out of the listing container rather
     * than recreated.
     */
    private AppCompatImageView noResultsView;

    public SCSplitSearchResultsScreenConfiguration(final Activity activity,
                                                   final SCSearchResultParentFragment fragment) {
        super(activity, fragment);
        // The no-results image is built once here, with the activity as its context, rather than
        // on each empty result.
        noResultsView = new AppCompatImageView(activity);
        noResultsView.setImageResource(DrawableResources.ic_no_results_logo);
    }

    @Override
    public boolean isSplitLayout() {
        return true;
    }

    @Override
    public void onRestoreState(final Bundle inState) {
        // The loader is only updated when the list fragment exists and reports a last position. A
        // null from either leaves the loader as it was.
        SCJobSearchResultListFragment listFragment = getJobListFragment();
        if (listFragment != null) {
            final Integer lastOfferPosition = listFragment.getLastOfferPosition();
            if (lastOfferPosition != null) {
                offerListLoaderProxy.restoreOfferPosition(lastOfferPosition);
            }
        }
    }

    @Override
    public void openResults(final SearchResultArgs args) {
        // Unlike refreshing, opening does nothing when no listing fragment exists yet, and it can
        // start the application flow.
        final SCListingFragment listingFragment = getListingFragment();
        openOffer(args.getOfferIds(), args.getPosition(), args.getEntryPoint(), listingFragment);
    }

    @Override
    public void refreshResults(final SearchResultArgs args) {
        final SCListingFragment listingFragment = getListingFragment();
        loadOffer(args.getOfferIds(), args.getPosition(), args.getEntryPoint(), listingFragment);
    }

    @Override
    public void showListing(final List<String> offersIds, final int position,
                            final SCScreenEntryPoint entryPoint) {
        final SCListingFragment listingFragment = getListingFragment();

        // An empty id list or a position of -1 means nothing is selected. For example, ids [a, b]
        // with position -1 remove the listing and show the placeholder.
        if (ListUtils.isEmpty(offersIds) || position == -1) {

            if (listingFragment != null) {
                // The listing is removed before the placeholder is added, so the container ends up
                // holding only the image.
                fragmentUtil.removeFragment(childFragmentManager, listingFragment);
            }
            showNoResults();
        } else {
            // The placeholder and the split background are cleared before the offer is loaded into
            // the container.
            hideNoResults();
            loadOffer(offersIds, position, entryPoint, listingFragment);
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutResources.sc_fragment_search_results_container_split;
    }

    private void openOffer(final List<String> offersIds, int position, final SCScreenEntryPoint entryPoint,
                           final SCListingFragment listingFragment) {
        if (listingFragment == null) {
            return;
        }
        // position must be a valid index into offersIds. For ids [a, b, c] and position 1, the
        // offer is b.
        String offerId = offersIds.get(position);
        // A different offer means a fresh listing fragment is shown with this id. Only the
        // CompleteApplication entry point sets the flag that asks it to complete the application.
        if (!offerId.equals(listingFragment.getPresenter().initPresenter())) {
            final ListingArgs listingArgs;

            if (entryPoint == SCListingScreenEntryPoint.SingleListing.ResultListCallToAction.CompleteApplication.INSTANCE) {
                listingArgs = new ListingArgs(offerId, entryPoint, null, true, null);
            } else {
                listingArgs = new ListingArgs(offerId, entryPoint, null, false, null);
            }

            showListingFragment(listingArgs);
            return;
        }

        // For the same offer, the current fragment is kept. It either opens the application or
        // reloads the listing, depending on the entry point.
        if (entryPoint == SCListingScreenEntryPoint.SingleListing.ResultListCallToAction.CompleteApplication.INSTANCE) {
            listingFragment.openApplication();
        } else {
            listingFragment.reloadListing();
        }
    }

    private void loadOffer(final List<String> offersIds, int position, final SCScreenEntryPoint entryPoint,
                           final SCListingFragment listingFragment) {
        String offerId = offersIds.get(position);
        // Unlike openOffer, a missing listing fragment leads to creating one here. The same offer
        // leaves the listing untouched with no reload, and the complete-application flag is always
        // false on this path.
        if (listingFragment == null || !offerId.equals(listingFragment.getPresenter().initPresenter())) {
            showListingFragment(new ListingArgs(offerId, entryPoint, null, false, null));
        }
    }

    /**
     * Replaces whatever sits in the listing container with a new SCListingFragment built from the
     * args. Every caller here passes null tracking and listing data.
     */
    private void showListingFragment(final ListingArgs listingArgs) {
        final SCListingFragment fragment = SCListingFragment.newInstance(listingArgs.getOfferId(),
                listingArgs.getEntryPoint(),
                listingArgs.shouldCompleteApplication(),
                listingArgs.getTrackingData(),
                listingArgs.getListingData());

        this.fragment.replaceChildFragment(fragment, ResourceIds.sc_fragment_search_result_listing_fragment_container);
    }

    private SCListingFragment getListingFragment() {
        return this.fragment.getListingFragment();
    }

    private FrameLayout getListingContainer() {
        // The parent fragment's view must exist. This is the same container that listing fragments
        // are placed into.
        return (FrameLayout) fragment.getView().findViewById(ResourceIds
                .sc_fragment_search_result_listing_fragment_container);
    }

    private void showNoResults() {
        final FrameLayout container = getListingContainer();
        // The split background colour is applied on every call, even when the image is already
        // shown.
        container.setBackgroundColor(ContextCompat.getColor(activity, ColorResources.sc_listing_background_color_on_split));
        // A view can have only one parent, so adding the image again while it is in this container
        // would throw.
        if (noResultsView.getParent() == container) {
            return;
        }
        container.addView(noResultsView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    private void hideNoResults() {
        final FrameLayout container = getListingContainer();
        container.setBackgroundColor(Color.TRANSPARENT);
        // removeView does nothing when the image is not a child, so calling this with no
        // placeholder shown only resets the background.
        container.removeView(noResultsView);
    }

    private SCJobSearchResultListFragment getJobListFragment() {
        return fragment.getJobSearchResultListFragment();
    }
}
