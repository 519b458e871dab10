/*
 * Drives the split layout of the alert result screen, where the result list sits beside a preview
 * pane holding an SCListingFragment for the selected job. The selection is kept on the host
 * fragment as a listing server id plus a list position; several methods update it through
 * selectModel or applyServerId and then call showListingFragment, which replaces the preview only
 * when it shows a different listing. Views come from bindViews and two helpers are injected in the
 * constructor; the methods using them throw if called before those are set. A lazily created view
 * model tracks the listing currently observed.
 */
package com.stepstone.base.presentation.searchresult.alert.view.screenconfiguration;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.ResourceIds;
import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar;
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint;
import app.model.ApplyType;
import com.stepstone.base.model.listing.JobListingModel;
import com.stepstone.base.model.listing.Listing;
import com.stepstone.base.model.listing.ListingInfo;
import com.stepstone.base.presentation.searchresult.alert.view.SCJobSearchResultListFromAlertFragment;
import com.stepstone.base.presentation.searchresult.alert.viewmodel.SCJobSearchResultListFromAlertViewModel;
import com.stepstone.base.screen.newlisting.fragment.SCListingFragment;
import com.stepstone.base.util.SCJobApplicationStateDataProvider;
import com.stepstone.base.util.fragment.SCFragmentUtil;
import com.stepstone.base.util.dependencies.DependencyInjector;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.List;

import javax.inject.Inject;

public final class SCSplitSearchResultsFromAlertScreenConfiguration extends ScreenConfiguration {

    // region fields

    static final KProperty[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SCSplitSearchResultsFromAlertScreenConfiguration.class), "viewModel", "getViewModel()Lcom/stepstone/base/presentation/searchresult/alert/viewmodel/SCJobSearchResultListFromAlertViewModel;"))};
    /**
     * Preview image shown in the empty state and hidden when results arrive; null until bindViews
     * runs.
     */
    private ImageView emptyListViewImageView;
    private SCDelayedProgressBar progressBar;
    /**
     * Kotlin Lazy holding the view model; ViewModelInitializer builds it on the first getValue.
     */
    private final Lazy viewModel;
    /**
     * Listing currently observed through the view model; only setListing assigns it, so it is null
     * before the first call.
     */
    private Listing currentListing;

    @Inject
    protected SCFragmentUtil fragmentUtil;

    @Inject
    protected SCJobApplicationStateDataProvider jobApplicationStateDataProvider;

    // endregion fields

    // region constructor
    public SCSplitSearchResultsFromAlertScreenConfiguration(SCJobSearchResultListFromAlertFragment fragment) {
        super(fragment);
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        // Injection happens here so fragmentUtil and jobApplicationStateDataProvider are set
        // before any override runs, while the lazy defers creating the view model until first use.
        DependencyInjector.inject(this);
        this.viewModel = LazyKt.lazy(new ViewModelInitializer(fragment));
    }
    // endregion constructor

    @Override
    public int getLayoutResId() {
        return LayoutResources.sc_fragment_search_results_from_alert_split;
    }

    @Override
    public void bindViews(View fragmentView) {
        Intrinsics.checkParameterIsNotNull(fragmentView, "fragmentView");
        // Both views come from the fragment's inflated layout; a missing id makes the not-null
        // check throw with the quoted text.
        View view = fragmentView.findViewById(ResourceIds.fragment_search_result_from_alert_listing_preview_image);
        Intrinsics.checkExpressionValueIsNotNull(view, "fragmentView.findViewByI…rt_listing_preview_image)");
        this.emptyListViewImageView = (ImageView) view;
        View view2 = fragmentView.findViewById(ResourceIds.toolbar_progress_bar);
        Intrinsics.checkExpressionValueIsNotNull(view2, "fragmentView.findViewByI….id.toolbar_progress_bar)");
        this.progressBar = (SCDelayedProgressBar) view2;
    }

    @Override
    public void forwardActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results reach the preview only while a listing fragment is attached; otherwise they are
        // dropped.
        SCListingFragment listingFragment = this.getListingFragment();
        if (listingFragment != null) {
            listingFragment.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void showApplicationStepper(SearchResultsFromAlertModel searchResultsFromAlertModel, BottomSheetDialogFragment bottomSheetDialogFragment) {
        Intrinsics.checkParameterIsNotNull(searchResultsFromAlertModel, "model");
        // The bottom sheet is shown in every case; the preview changes only when the model is not
        // the selected item.
        this.getFragment().showBottomSheet(bottomSheetDialogFragment);
        if (searchResultsFromAlertModel.getPosition() != this.getSelectedPosition()) {
            this.selectModel(searchResultsFromAlertModel);
            // Opened as a user action with the ApplicationStepper call to action; if the preview
            // already shows the new server id, showListingFragment leaves it as it is.
            this.showListingFragment(true, SCListingScreenEntryPoint.SingleListing.ResultListCallToAction.ApplicationStepper.INSTANCE);
        }
    }

    @Override
    public void showEmptyState() {
        ImageView imageView = this.emptyListViewImageView;
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
            // Clears the stored selection on the host before removing the preview, so no selection
            // points at a listing that is no longer shown.
            this.applyServerId(null);
            this.getFragment().clearSelection();
            this.removeListingFragment();
            return;
        }
        // Reached only when bindViews has not run; the call throws, so the throw null after it
        // never runs.
        Intrinsics.throwUninitializedPropertyAccessException("emptyListViewImageView");
        throw null;
    }

    @Override
    public void showProgressBar() {
        SCDelayedProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
            throw null;
        }
    }

    @Override
    public void showResults(List<JobListingModel> items, boolean scrollToSelection) {
        Intrinsics.checkParameterIsNotNull(items, "items");
        ImageView imageView = this.emptyListViewImageView;
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
            String serverId = this.getServerId();
            // Without a selection the first result gets selected.
            this.applyServerId(serverId != null ? serverId : i.t.k_2.e(items).getServerId());
            // The position is derived from the id just applied; getSelectedPosition maps a missing
            // or unknown id to 0.
            int selectedPosition = this.getSelectedPosition();
            if (scrollToSelection) {
                this.getFragment().scrollToPosition(selectedPosition);
            } else {
                this.getFragment().setSelectedPosition(selectedPosition);
            }
            // Not a user action and no call to action; the preview is rebuilt only when it does
            // not already show the selected id.
            this.showListingFragment(false, null);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("emptyListViewImageView");
        throw null;
    }

    @Override
    public void updateCallToAction(SearchResultsFromAlertModel searchResultsFromAlertModel) {
        Intrinsics.checkParameterIsNotNull(searchResultsFromAlertModel, "model");
        // Decided the same way as in the navigator's openModel: null without an apply type,
        // CompleteApplication while an application is in progress, DidYouApplyQuestion otherwise.
        SCListingScreenEntryPoint.SingleListing.ResultListCallToAction callToAction = null;
        ApplyType applyType = searchResultsFromAlertModel.getListing().getApplyType();
        if (applyType != null) {
            SCJobApplicationStateDataProvider provider = this.jobApplicationStateDataProvider;
            if (provider != null) {
                callToAction = provider.isApplicationInProgress(applyType) ? SCListingScreenEntryPoint.SingleListing.ResultListCallToAction.CompleteApplication.INSTANCE : SCListingScreenEntryPoint.SingleListing.ResultListCallToAction.DidYouApplyQuestion.INSTANCE;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("jobApplicationStateDataProvider");
                throw null;
            }
        }
        // For the selected item the existing preview is told which prompt to show instead of being
        // rebuilt; with a null call to action, or with no preview attached, nothing happens.
        if (searchResultsFromAlertModel.getPosition() == this.getSelectedPosition()) {
            if (Intrinsics.areEqual(callToAction, SCListingScreenEntryPoint.SingleListing.ResultListCallToAction.CompleteApplication.INSTANCE)) {
                SCListingFragment listingFragment = this.getListingFragment();
                if (listingFragment != null) {
                    listingFragment.showCompleteApplication();
                    return;
                }
                return;
            } else if (Intrinsics.areEqual(callToAction, SCListingScreenEntryPoint.SingleListing.ResultListCallToAction.DidYouApplyQuestion.INSTANCE)) {
                SCListingFragment listingFragment = this.getListingFragment();
                if (listingFragment != null) {
                    listingFragment.showDidYouApplyQuestion();
                    return;
                }
                return;
            } else {
                return;
            }
        }
        // Another item: select it and open its preview with the call to action as entry point,
        // marked as a user action.
        this.selectModel(searchResultsFromAlertModel);
        this.showListingFragment(true, callToAction);
    }

    @Override
    public void attachListingObserver() {
        // Attach and detach both use currentListing, so they pair with the listing last passed to
        // setListing.
        getViewModel().observeListing(this.currentListing);
    }

    @Override
    public void detachListingObserver() {
        getViewModel().stopObservingListing(this.currentListing);
    }

    @Override
    public void hideProgressBar() {
        SCDelayedProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            progressBar.hide();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
            throw null;
        }
    }

    @Override
    public void setListing(Listing listing) {
        Intrinsics.checkParameterIsNotNull(listing, "listing");
        // The old listing must stop being observed before the field is overwritten; afterwards its
        // reference would be lost and its observation could not be stopped here.
        getViewModel().stopObservingListing(this.currentListing);
        this.currentListing = listing;
        getViewModel().observeListing(listing);
    }

    @Override
    public void selectListing(SearchResultsFromAlertModel searchResultsFromAlertModel) {
        Intrinsics.checkParameterIsNotNull(searchResultsFromAlertModel, "model");
        // Reselecting the current position does nothing, which avoids rebuilding the preview.
        if (searchResultsFromAlertModel.getPosition() == this.getSelectedPosition()) {
            return;
        }
        this.selectModel(searchResultsFromAlertModel);
        this.showListingFragment(false, null);
    }

    @Override
    public void showListingInfo(ListingInfo listingInfo) {
        Intrinsics.checkParameterIsNotNull(listingInfo, "info");
        // Only the server id and details of the info are passed on to the view model.
        getViewModel().updateListingInfo(listingInfo.getServerId(), listingInfo.getDetails());
    }

    /**
     * The host fragment owns the selection; this class keeps no copy of it.
     */
    private final String getServerId() {
        return this.getFragment().getSelectedListingServerId();
    }

    private final int getSelectedPosition() {
        String serverId = this.getServerId();
        // Example: no stored id gives 0; an id the list does not contain gives -1 from the lookup,
        // mapped to 0 below; an id at row 5 gives 5.
        int position = serverId != null ? this.findPosition(serverId) : 0;
        if (position == -1) {
            return 0;
        }
        return position;
    }

    private final void applyServerId(String str) {
        this.getFragment().setSelectedListingServerId(str);
    }

    private final void removeListingFragment() {
        // Nothing is removed when no preview is attached; when one is, fragmentUtil must already
        // be injected.
        SCListingFragment listingFragment = this.getListingFragment();
        if (listingFragment != null) {
            SCFragmentUtil fragmentUtil = this.fragmentUtil;
            if (fragmentUtil != null) {
                FragmentManager childFragmentManager = this.getFragment().getChildFragmentManager();
                Intrinsics.checkExpressionValueIsNotNull(childFragmentManager, "fragment.childFragmentManager");
                fragmentUtil.removeFragment(childFragmentManager, listingFragment);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("fragmentUtil");
            throw null;
        }
    }

    private final void showListingFragment(boolean fromUserAction, SCListingScreenEntryPoint entryPoint) {
        // Skipped when the attached preview already shows the selected server id, so repeated
        // calls do not recreate it.
        if (!this.isShowingListing(this.getListingFragment())) {
            String serverId = this.getServerId();
            // With no selected id there is nothing to open, so the method returns without touching
            // the child fragments.
            if (serverId != null) {
                FragmentTransaction transaction = this.getFragment().getChildFragmentManager().beginTransaction();
                Intrinsics.checkExpressionValueIsNotNull(transaction, "fragment.childFragmentManager.beginTransaction()");
                // The new preview gets the selected id, the entry point and the fromUserAction
                // flag; the other two arguments are null.
                SCListingFragment listingFragmentInstance = SCListingFragment.newInstance(serverId, entryPoint, null, fromUserAction, null);
                Intrinsics.checkExpressionValueIsNotNull(listingFragmentInstance, "SCListingFragment.newIns…           null\n        )");
                transaction.b(ResourceIds.fragment_search_result_from_alert_listing_preview_container, listingFragmentInstance).d();
                return;
            }
            return;
        }
    }

    private final boolean isShowingListing(SCListingFragment listingFragment) {
        String listingServerId;
        // True only when a preview exists, it has a server id, a selection exists and both ids are
        // equal; any null gives false.
        if (!(listingFragment == null || (listingServerId = listingFragment.getListingServerId()) == null)) {
            Intrinsics.checkExpressionValueIsNotNull((Object) listingServerId, "currentListingFragment?.…gServerId ?: return false");
            String serverId = this.getServerId();
            if (serverId != null) {
                return Intrinsics.areEqual((Object) listingServerId, (Object) serverId);
            }
        }
        return false;
    }

    private final SCListingFragment getListingFragment() {
        // Looked up by container id in the child fragment manager, so this is null when no preview
        // has been added; the cast expects only SCListingFragment in that container.
        return (SCListingFragment) this.getFragment().getChildFragmentManager()
                .findFragmentById(ResourceIds.fragment_search_result_from_alert_listing_preview_container);
    }

    private final void selectModel(SearchResultsFromAlertModel searchResultsFromAlertModel) {
        // The server id is stored before the position, so the host holds the new selection before
        // showListingFragment reads it.
        this.applyServerId(searchResultsFromAlertModel.getListing().getServerId());
        this.getFragment().setSelectedPosition(searchResultsFromAlertModel.getPosition());
    }

    private final int findPosition(String str) {
        return this.getFragment().getPositionOfListing(str);
    }

    private final SCJobSearchResultListFromAlertViewModel getViewModel() {
        // The first access runs ViewModelInitializer; later calls return the cached view model.
        Lazy lazy = this.viewModel;
        KProperty kProperty = delegatedProperties[0];
        return (SCJobSearchResultListFromAlertViewModel) lazy.getValue();
    }
}
