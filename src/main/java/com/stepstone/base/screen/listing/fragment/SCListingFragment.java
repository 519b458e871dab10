/*
 * Shows one listing inside a host container. It combines a header component, an additional-info
 * card, an embedded web view, an apply-now component, alert bars and an action banner. newInstance
 * packs the server id, entry point, header listing, auto-apply flag and recommendation params into
 * arguments. onFragmentCreated reads them back, builds the views and switches to a database-load
 * state. onListingLoaded and showListing then fill the views once a listing is available. The
 * layout variant (DEFAULT, SPLIT or SIMPLIFIED) is resolved from the entry point each time it is
 * needed, while screenConfiguration, footerDisabled and scrollOffset carry the zoom, footer and
 * scroll state between callbacks.
 */
package com.stepstone.base.screen.listing.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.etiennelawlor.quickreturn.library.views.NotifyingScrollView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.stepstone.base.api.ListingStatus;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.component.SCOfferConstraintLayout;
import com.stepstone.base.common.component.actionbanner.SCActionBannerLayoutComponent;
import com.stepstone.base.common.entrypoint.RecommendationParams;
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint;
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint;
import com.stepstone.base.common.fragment.SCFragment2;
import com.stepstone.base.common.widget.SCNotifyingObservableScrollView;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.SearchFilter;
import com.stepstone.base.db.model.Listing;
import app.repository.ConfigRepository;
import com.stepstone.base.domain.repository.DeviceConfigurationRepository;
import background.FeatureResolver;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.screen.alerts.component.SCCreateAlertBarListingComponent;
import com.stepstone.base.screen.companyhub.SCCompanyHubActivity;
import com.stepstone.base.screen.listing.ListingContainer;
import com.stepstone.base.screen.listing.component.SCEmbeddableWebView;
import com.stepstone.base.screen.listing.component.additionalinfo.AdditionalInfoModel;
import com.stepstone.base.screen.listing.component.additionalinfo.SCAdditionalInfoComponent;
import com.stepstone.base.screen.listing.component.applynow.SCAbstractApplyNowComponent;
import com.stepstone.base.screen.listing.component.applynow.factory.SCApplyNowComponentFactory;
import com.stepstone.base.screen.listing.component.listingheader.ListingHeaderType;
import com.stepstone.base.screen.listing.component.listingheader.SCListingHeaderComponent;
import com.stepstone.base.screen.listing.fragment.listener.ListingActionsListener;
import com.stepstone.base.screen.listing.fragment.screenconfiguration.variant.ScreenConfiguration;
import com.stepstone.base.screen.listing.fragment.screenconfiguration.variant.DefaultScreenConfiguration;
import com.stepstone.base.screen.listing.fragment.screenconfiguration.variant.ZoomedScreenConfiguration;
import com.stepstone.base.screen.listing.fragment.screenconfiguration.base.ListingScreenType;
import com.stepstone.base.screen.listing.fragment.screenconfiguration.base.SCListingFragmentScreenConfigurationFactory;
import com.stepstone.base.screen.listing.fragment.state.FavouriteChangeState;
import com.stepstone.base.screen.listing.fragment.state.ListingFragmentState;
import com.stepstone.base.screen.listing.fragment.state.SCLoadListingFromDatabaseState;
import com.stepstone.base.screen.listing.fragment.state.SCUpdateApplyStatusInDatabaseState;
import com.stepstone.base.screen.listing.webview.SCApplicationIntentsJavascriptInterface;
import com.stepstone.base.util.AlertCreator;
import com.stepstone.base.util.ContentLoadListener;
import com.stepstone.base.util.ListingEventListener;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.SCViewUtil;
import com.stepstone.base.util.animation.SCAnimationUtil;
import com.stepstone.base.util.message.NotificationMessage;
import com.stepstone.base.util.web.SCLinkBehaviourProvider;
import com.stepstone.borowf01.R;

import javax.inject.Inject;

public class SCListingFragment extends SCFragment2<ListingFragmentState> implements ObservableScrollViewCallbacks, SCActionBannerLayoutComponent.OnActionClickListener, SCEmbeddableWebView.OnStateChangeListener, ListingEventListener {

	@Inject
	SCDatabaseHelper databaseHelper;

	@Inject
	SCViewUtil viewUtil;

	@Inject
	SCNetworkRequestManager requestManager;

	@Inject
	SCIntentUtil intentUtil;

	@Inject
	ConfigRepository configRepository;

	@Inject
	DeviceConfigurationRepository deviceConfigurationRepository;

	@Inject
	SCAnimationUtil animationUtil;

	@Inject
	SCFavouriteChangeEventUtil favouriteChangeEventUtil;

	@Inject
	SCListingFragmentScreenConfigurationFactory screenConfigurationFactory;

	@Inject
	SCApplyNowComponentFactory applyNowComponentFactory;

	@Inject
	SCLinkBehaviourProvider linkBehaviourProvider;

	@Inject
	FeatureResolver featureResolver;

	@BindView
	SCNotifyingObservableScrollView scrollView;

	@BindView
	SCEmbeddableWebView webView;

	@BindView
	RelativeLayout webViewContainer;

	@BindView
	FloatingActionButton zoomInFloatingActionButton;

	@BindView
	RelativeLayout zoomableWebViewContainer;

	@BindView
	SCCreateAlertBarListingComponent scrollableCreateAlertComponent;

	@BindView
	SCCreateAlertBarListingComponent fixedCreateAlertComponent;

	@BindView
	LinearLayout listingFooterContainer;

	@BindView
	SCOfferConstraintLayout headerContainer;

	@BindView
	SCListingHeaderComponent listingHeaderComponent;

	@BindView
	SCAdditionalInfoComponent additionalInfoComponent;

	@BindView
	TextView offerExpiredLabel;

	@BindView
	SCActionBannerLayoutComponent actionBannerLayoutComponent;

	@BindView
	ViewGroup applyNowContainer;

	/**
	 * Copied from the arguments on creation and cleared after the first automatic apply, so the
	 * apply is attempted at most once.
	 */
	boolean shouldApplyAutomatically;

	@Nullable RecommendationParams recommendationOptions;

	@Nullable
	private ListingActionsListener actionsListener;
    /**
     * Required from the host in initFragmentHelpers. Most setup and getHostActivity depend on it,
     * so it must be set before any other setup runs.
     */
    private ListingContainer listingCallback;

	private BroadcastReceiver favouriteReceiver;

	/**
	 * Null until onListingLoaded; isBladListing dereferences it, so the methods that call it must
	 * only run after a load.
	 */
	private Listing listing;

	/**
	 * Starts as the default configuration and is replaced by the zoomed one in
	 * switchToZoomableWebView; the zoom button delegates to whichever is current.
	 */
	private ScreenConfiguration screenConfiguration;

	private SCAbstractApplyNowComponent applyNowComponent;

	/**
	 * Holds "listing" plus the argument id, and is used as the tag for cancelling network
	 * requests.
	 */
	private String listingServerId;

	private ContentLoadListener webChromeClient;

	private boolean isInitialLoad;

	@Nullable
	private SCScreenEntryPoint entryPoint;

	/**
	 * Last vertical scroll position, pushed to the host activity by refreshListingState unless the
	 * footer is disabled.
	 */
	private int scrollOffset = 0;

	@Nullable
	private com.etiennelawlor.quickreturn.library.b.a_2 quickReturnListener;

	/**
	 * When true, SIMPLIFIED layout leaves the web view in place and scroll changes do not animate
	 * the zoom button.
	 */
	private boolean footerDisabled = false;

	@Override
	public Context getSafeContext() {
		// Resolves through the container rather than getActivity, so it requires listingCallback
		// to be set.
		return getHostActivity();
	}

	public static SCListingFragment newInstance(@NonNull String listingServerId,
			@Nullable SCScreenEntryPoint entryPoint,
			Listing listingHeader,
			boolean shouldApplyAutomaticallyIfPossible,
			@Nullable RecommendationParams recommendationParams) {
		// Argument keys written here must match the getters and onFragmentCreated.
		// "recommendations_options" is read back in onFragmentCreated, for example.
		SCListingFragment fragment = new SCListingFragment();
		Bundle bundle = new Bundle();
		bundle.putString("listingServerId", listingServerId);
		bundle.putParcelable("entryPoint", entryPoint);
		bundle.putSerializable("listingHeader", listingHeader);
		bundle.putBoolean("shouldApplyAutomaticallyIfPossible", shouldApplyAutomaticallyIfPossible);
		bundle.putSerializable("recommendations_options", recommendationParams);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected void onFragmentCreated(@Nullable Bundle savedInstanceState) {
		// Must come first: setupApplyNowComponent and setupWebView both reach listingCallback or
		// the host activity that it supplies.
		initFragmentHelpers();

		scrollOffset = 0;

		// entryPoint and recommendationOptions are read before the setup calls below, because the
		// apply-now component, the web view bridge and the padding choice all use them.
		entryPoint = getEntryPointArg();
		shouldApplyAutomatically = getArguments().getBoolean("shouldApplyAutomaticallyIfPossible");
		recommendationOptions = (RecommendationParams) getArguments().getSerializable("recommendations_options");
		isInitialLoad = true;
		footerDisabled = false;

		screenConfiguration = new DefaultScreenConfiguration(this);
		setupHeaderLayoutListener();
		setupApplyNowComponent(savedInstanceState);
		setupWebView();
		setupZoomButton();
		applyScreenConfigurationPadding();
		showListingIfValid();
		setupActionBannerListener();

		// An argument id of "42" gives the tag "listing42", which is set before the load state
		// starts.
		setListingServerId("listing" + getListingServerIdArg());
		changeState(new SCLoadListingFromDatabaseState());

		// Paired with the unregisterReceiver call in onDestroyView.
		registerFavouriteReceiver();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Lets the apply-now component persist its own state next to the fragment's;
		// setupApplyNowComponent restores it from the same bundle.
		applyNowComponent.saveState(outState);
	}

	private void showListingIfValid() {
		Listing listingHeader = getListingHeaderArg();
		// The header from the arguments is shown early unless its status is BLAD with the redesign
		// off; setupListingHeader repeats the same check itself.
		if (listingHeader != null && (listingHeader.getStatus() != ListingStatus.BLAD || featureResolver.isListingRedesignEnabled())) {
			setupListingHeader(listingHeader);
		}
	}

	private void setupActionBannerListener() {
		this.actionBannerLayoutComponent.setOnActionClickListener(this);
	}

	private void initFragmentHelpers() {
		// The actions listener is optional and may be null, while ListingContainer and
		// AlertCreator are required from the host.
		actionsListener = fragmentUtil.findListener(this, ListingActionsListener.class);
		listingCallback = fragmentUtil.requireListener(this, ListingContainer.class);

		AlertCreator alertCreator = fragmentUtil.requireListener(this, AlertCreator.class);
		// Both alert bars get the same creator, because only one of them is visible depending on
		// layout and zoom state.
		fixedCreateAlertComponent.setAlertCreator(alertCreator);
		scrollableCreateAlertComponent.setAlertCreator(alertCreator);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.sc_fragment_listing_with_action_banner;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Re-enables the zoom button, which the click handler disables to stop repeated clicks.
		zoomInFloatingActionButton.setClickable(true);
	}

	@Override
	public void onPause() {
		super.onPause();

		webChromeClient.setCallback(null);
	}

	private void setupZoomButton() {
		zoomInFloatingActionButton.setVisibility(View.GONE);
		zoomInFloatingActionButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clicks before a listing has loaded are ignored.
				if (SCListingFragment.this.listing != null) {
					zoomInFloatingActionButton.setClickable(false);
					SCListingFragment.this.screenConfiguration.onZoomInClicked();
					handleDefaultStatus();
				}
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (shouldShowSavedSnackbar(requestCode, resultCode)) {
			this.getListingCallbackTarget().showMessage(new NotificationMessage(R.string.sc_lbl_offer_was_saved_in_pending_status, 0));
			applyNowComponent.release();
		}
		if (shouldRefreshListing(requestCode, resultCode)) {
			reloadFromDatabase();
		}
	}

	private boolean shouldShowSavedSnackbar(int requestCode, int resultCode) {
		// && binds tighter than ||, so this is (resultCode 1017 or request 12) and the component
		// flag; request 12 with any result still needs the flag.
		return (resultCode == 1017
				|| isSavedResultCode(requestCode)) && applyNowComponent.getShouldShowJobSavedAsPendingSnackbar();
	}

	private boolean shouldRefreshListing(int requestCode, int resultCode) {
		// Refreshes on RESULT_OK, on request 12 cancelled, on result 1016 for request 19 or 28, or
		// on result 1017. For example, request 28 with result 1016 reloads, while request 12 with
		// result 1016 does not.
		return resultCode == Activity.RESULT_OK
				|| isSavedResultCode(requestCode) && resultCode == Activity.RESULT_CANCELED
				|| resultCode == 1016 && isPendingResultCode(requestCode)
				|| resultCode == 1017;
	}

	private void handleDefaultStatus() {
		// Every link of the status chain is null-checked, and the comparison ignores case, so
		// "default" also matches.
		if (listing != null && listing.getStatus() != null && listing.getStatus().getValue() != null) {
			if (listing.getStatus().getValue().equalsIgnoreCase("Default")) {
				listingCallback.onDefaultListingShown();
			}
		}
	}

	private void setupWebView() {
		webChromeClient = new ContentLoadListener();
		webView.setWebChromeClient(webChromeClient);
		webView.setOnStateChangeListener(this);
		// Page scripts reach this bridge under the given name. It is built with the argument id
		// and the recommendation params, so those must be read first.
		webView.addJavascriptInterface(new SCApplicationIntentsJavascriptInterface(
						this.getHostActivity(),
						this.getListingServerIdArg(),
						this.recommendationOptions),
				"PLNativeBridge_AndroidWebAppInterfaceDefault");
		webView.setLinkBehaviour(linkBehaviourProvider.getLinkBehaviour(0, requireContext()));
	}

	private void setupApplyNowComponent(@Nullable Bundle bundle) {
		SearchFilter searchFilter = listingCallback.getSearchFilter();
		Object rankingCookies = listingCallback.getRankingCookies();
		// On a reload the old component is removed first, so the container never holds two
		// apply-now views.
		if (applyNowComponent != null) {
			applyNowContainer.removeView(applyNowComponent);
		}
		applyNowComponent = applyNowComponentFactory.createComponent(
				listingCallback,
				getListingServerIdArg(),
				searchFilter,
				rankingCookies,
				recommendationOptions, entryPoint);
		applyNowContainer.addView(applyNowComponent);
		// Starts disabled until showListing computes the real enabled state from the loaded
		// listing.
		applyNowComponent.setEnabledState(false, false);
		applyNowComponent.setVisibility(View.VISIBLE);
		// A null bundle, as from reloadFromDatabase, means a fresh component.
		applyNowComponent.restoreState(bundle);
	}

	public void enableQuickReturn() {

		// SIMPLIFIED layouts skip the scroll callbacks, so onScrollChanged with three arguments
		// and the up/cancel hook do not fire there.
		if (screenConfigurationFactory.resolveConfiguration(entryPoint)
				!= ListingScreenType.SIMPLIFIED) {
			scrollView.setScrollViewCallbacks(this);
		}

		// The stored listener is removed before a new one is added, so repeated calls keep at most
		// one of them on the scroll view.
		if (quickReturnListener != null) {
			scrollView.removeOnScrollChangedListener(quickReturnListener);
		}
		SCActivity activity = listingCallback.getContainerActivity();
		quickReturnListener =
				new com.etiennelawlor.quickreturn.library.b.a_2.a_3(activity, com.etiennelawlor.quickreturn.library.a.a_2.FOOTER)
				.a(zoomInFloatingActionButton)
				.a(AnimationUtils.loadAnimation(activity, R.anim.sc_slide_footer_up))
				.b(AnimationUtils.loadAnimation(activity, R.anim.sc_slide_footer_down))
				.a();
		scrollView.addOnScrollChangedListener(quickReturnListener);
	}

	public void disableQuickReturn() {
		// Clears every scroll-change listener, including the one-shot action banner listener, not
		// only the stored one.
		scrollView.clearOnScrollChangedListeners();
		scrollView.setScrollViewCallbacks(null);
	}

	private void setupHeaderLayoutListener() {
		listingHeaderComponent.addOnLayoutChangeListener(headerLayoutListener);
	}



	@Override
	public void onDestroyView() {
		super.onDestroyView();
		listingCallback.onListingViewDestroyed();
		getHostActivity().unregisterReceiver(favouriteReceiver);

		scrollView.setScrollViewCallbacks(null);
		scrollView.clearOnScrollChangedListeners();

		listingHeaderComponent.removeOnLayoutChangeListener(headerLayoutListener);

		webView.setOnStateChangeListener(null);

		zoomInFloatingActionButton.setOnClickListener(null);
	}

	@Override
	public void onDetach() {
		super.onDetach();
		actionsListener = null;
	}

	@Override
	protected void cancelRequests() {
		requestManager.cancelRequestsWithTag(getListingServerId());
	}

	@Override
	public SCActivity getHostActivity() {
		return listingCallback.getContainerActivity();
	}

	public void switchToZoomableWebView() {
		// The zoomed configuration is set even for SIMPLIFIED, though the view moves below are
		// skipped there.
		screenConfiguration = new ZoomedScreenConfiguration(this);

		if (screenConfigurationFactory.resolveConfiguration(entryPoint)
				!= ListingScreenType.SIMPLIFIED) {

			listingHeaderComponent.setVisibility(View.GONE);
			additionalInfoComponent.setVisibility(View.GONE);

			webView.resetZoom();
			webView.setZoomingEnabled(false);

			// INVISIBLE keeps the old container's space in the layout while the web view leaves
			// it.
			webViewContainer.setVisibility(View.INVISIBLE);
			webViewContainer.removeView(webView);

			// Android refuses to add a view that still has a parent, so the web view is added only
			// once it is detached.
			if (webView.getParent() == null) {
				zoomableWebViewContainer.addView(webView);
			}

			webView.setZoomedContentListener(listingCallback.getZoomedWebViewListener());
			webView.addOnStateChangeListener(this);

			zoomableWebViewContainer.setVisibility(View.VISIBLE);
			fixedCreateAlertComponent.setVisibility(View.VISIBLE);
		}
	}

	private void applyScreenConfigurationPadding() {
		ListingScreenType screenType = screenConfigurationFactory.resolveConfiguration(entryPoint);
		// SIMPLIFIED has no case here and keeps its padding as inflated.
		switch (screenType) {
			case DEFAULT:
				// Offsets the zoomable container by the indicator-height dimension, so its content
				// starts below that strip.
				int paddingTop = (int) getResources().getDimension(R.dimen.sc_listing_viewpager_indicator_height);
				zoomableWebViewContainer.setPadding(0, paddingTop, 0, 0);
				break;
			case SPLIT:
				scrollView.setPadding(0, 0, 0, 0);
				break;
		}
	}

	private void applySimplifiedLayout() {
		// BLAD listings keep their layout unchanged, and this call dereferences listing, so it
		// must only run after a load.
		if (isBladListing()) {
			return;
		}
		ListingScreenType screenType = screenConfigurationFactory.resolveConfiguration(entryPoint);
		switch (screenType) {
			case DEFAULT:
			case SPLIT:
				zoomInFloatingActionButton.setVisibility(View.VISIBLE);
				webView.setZoomingEnabled(false);
				break;

			case SIMPLIFIED:
				if(!footerDisabled){
					// Detaching first avoids the error for adding a child that already has a
					// parent.
					removeWebViewFromParent();
					zoomableWebViewContainer.addView(webView);
					zoomableWebViewContainer.setVisibility(View.VISIBLE);
					webView.setZoomingEnabled(true);
				}
				// SIMPLIFIED always hides the zoom button, even when the footer is disabled and
				// the web view stays put.
				zoomInFloatingActionButton.setVisibility(View.GONE);
				break;
		}
	}

	public boolean isFooterDisabled() {
		return footerDisabled;
	}

	public boolean isInitialLoadPending() {
		return isInitialLoad;
	}

	public void markInitialLoadDone() {
		isInitialLoad = false;
	}

	public String getListingServerIdArg() {
		return getArguments().getString("listingServerId");
	}

	public SCScreenEntryPoint getEntryPointArg() {
		return getArguments().getParcelable("entryPoint");
	}

	public Listing getListingHeaderArg() {
		return (Listing) getArguments().getSerializable("listingHeader");
	}

	public String getListingServerId() {
		return listingServerId;
	}

	private void setListingServerId(String listingServerId) {
		this.listingServerId = listingServerId;
	}

	public void showListing(Listing listing) {
		this.applyNowComponent.setListing(listing);
		// For example, a listing not yet applied and without an apply URL gives enabled true and
		// read-more true, which is the only case where auto-apply is possible.
		boolean enabledState = !listing.isApplied();
		boolean containsReadMore = true;
		if (listing.getApplyInfo() != null) {
			if (listing.getApplyInfo().getApplyUrl() != null) {
				containsReadMore = false;
			}
		}
		this.applyNowComponent.setEnabledState(enabledState, containsReadMore);
		// Both the field and the argument are cleared before applying, so a recreated fragment
		// does not apply a second time.
		if (shouldAutoApply(enabledState, containsReadMore) && isListingSaved()) {
			this.shouldApplyAutomatically = false;
			getArguments().putBoolean("shouldApplyAutomaticallyIfPossible", false);
			applyAutomatically();
		} else if (isListingSaved()) {
			applyNowComponent.showContextualHints();
		}
	}

	public void applyAutomatically() {
		// Posting runs performApply after the current call returns, so the enabled state set above
		// is already in place.
		this.applyNowComponent.post(new Runnable() {
			public void run() {
				SCListingFragment.this.applyNowComponent.performApply();
			}
		});
	}

	public void showActionBannerThenHide() {
		this.actionBannerLayoutComponent.setActionBannerVisible(true);
		// One-shot listener: the first scroll after the banner appears hides it and then
		// unregisters itself.
		this.scrollView.addOnScrollChangedListener(new NotifyingScrollView.OnScrollChangedListener() {
			@Override
			public void onScrollChanged(ScrollView scrollView, int l, int t, int oldl, int oldt) {
				SCListingFragment.this.hideActionBanner();
				SCListingFragment.this.scrollView.removeOnScrollChangedListener(this);
			}
		});
	}

	public void hideActionBanner() {
		// The visibility check keeps an already hidden banner from being set again.
		if (this.actionBannerLayoutComponent.isActionBannerVisible()) {
			this.actionBannerLayoutComponent.setActionBannerVisible(false);
		}
	}

	public void setStarButtonListing(Listing listing) {
		applyNowComponent.setStarButtonListing(listing);
	}

	public void setStarListing(Listing listing) {
		listingHeaderComponent.setStarListing(listing);
	}


	public void updateListingHeaderDetails(Listing listing) {
		listingHeaderComponent.bind(listing, ListingHeaderType.DETAILS);
	}


	public void setupListingHeader(Listing listing) {
		// The header is bound only for non-BLAD listings or with the redesign on, but
		// updateHeaderContainer runs in either case.
		if (listing.getStatus() != ListingStatus.BLAD || featureResolver.isListingRedesignEnabled()) {
			ListingHeaderType header = ListingHeaderType.DETAILS;
			// The flag is set on the shared enum constant DETAILS, so it affects every later use
			// of that constant.
			header.setFeatureEnabled(featureResolver.isListingRedesignEnabled());
			listingHeaderComponent.bind(listing, header);
			listingHeaderComponent.setRecommendationParams(recommendationOptions);
			listingHeaderComponent.setVisibility(View.VISIBLE);
		}
		updateHeaderContainer(listing);
	}

	private void updateHeaderContainer(Listing listing) {
		// getResources needs an attached fragment, hence the activity and isAdded guard.
		if (featureResolver.isListingRedesignEnabled() && getActivity() != null && isAdded()) {
			headerContainer.applyCardStyle(true, true);
			int marginSmall = (int) getResources().getDimension(R.dimen.sc_margin_post_small);
			int marginBottom = 0;
			// A null or BLAD listing gets no bottom margin, while any other status gets the small
			// margin on all four sides.
			if (listing != null && listing.getStatus() != ListingStatus.BLAD) {
				marginBottom = marginSmall;
			}
			// -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
			params.setMargins(marginSmall, marginSmall, marginSmall, marginBottom);
			headerContainer.setLayoutParams(params);
		}
	}


	public void setContentLoadCallback(@Nullable ContentLoadListener.ContentLoadCallback contentLoadCallback) {
		webChromeClient.setCallback(contentLoadCallback);
	}

	public boolean isListingSaved() {
		return this.listingCallback.isListingSaved(getListingServerIdArg());
	}

	private void updateScrollableAlertVisibility() {
		if (scrollableCreateAlertComponent != null) {
			scrollableCreateAlertComponent.setVisibility(
					screenConfigurationFactory.resolveConfiguration(entryPoint)
							== ListingScreenType.SIMPLIFIED ? View.GONE : View.VISIBLE);
		}
	}

	public void onListingLoaded(Listing listing) {
        this.listing = listing;
        // BLAD listings without the redesign go straight to the zoomable web view, and every other
        // listing gets the header and info card.
        if (this.isBladListing() && !this.featureResolver.isListingRedesignEnabled()) {
            switchToZoomableWebView();
        } else {
            setupListingHeader(listing);
            showAdditionalInfo(listing);
        }

        updateFooterAndScroll();
        this.listingHeaderComponent.setupLocationComponent(listing);

        if (this.listingCallback != null) {
            this.listingCallback.onListingLoaded(listing);
        }

        // Compared by identity against the singleton instance.
        if (entryPoint == SCListingScreenEntryPoint.SingleListing.ResultListCallToAction.DidYouApplyQuestion.INSTANCE) {
            showActionBannerThenHide();
        }
    }

	private void updateFooterAndScroll() {
		// BLAD listings get neither the simplified layout nor quick return.
		if (!isBladListing()) {
			applySimplifiedLayout();
			enableQuickReturn();
		}
	}

	private boolean isBladListing() {
		// Requires listing to be non-null.
		return listing.getStatus() != null && listing.getStatus() == ListingStatus.BLAD;
	}


	private boolean shouldAutoApply(boolean enabledState, boolean containsReadMore) {
		return this.shouldApplyAutomatically && this.entryPoint != null && this.entryPoint.isAutoApplySupported() && enabledState && containsReadMore;
	}

	private void showAdditionalInfo(Listing listing) {
		if (featureResolver.isListingRedesignEnabled()) {
			AdditionalInfoModel model = new AdditionalInfoModel();
			model.bind(listing, this.configRepository);
			additionalInfoComponent.setModel(model);
		}
	}

	public Listing getListing() {
		return listing;
	}

	public ScreenConfiguration getScreenConfiguration() {
		return screenConfiguration;
	}

	public void refreshListingState() {
		// Paired with clearTracking, which stops the same tracker.
		screenTracking.getTracker().start();
		applyNowComponent.onListingSet(listing);
		SCActivity activity = getHostActivity();
		if (activity != null) {
			handleDefaultStatus();

			// The container is told the footer state first, and the scroll offset is forwarded
			// only while the footer is enabled.
			listingCallback.onFooterStateChanged(footerDisabled);
			if (!footerDisabled) {
				activity.onScrollOffsetChanged(scrollOffset);
			}
		}
	}

	public void clearTracking(){
		screenTracking.getTracker().stop();
	}

	private void reloadFromDatabase() {
		// Rebuilds the apply-now component without a saved bundle, then reloads the listing
		// through the load state.
		setupApplyNowComponent(null);
		changeState(new SCLoadListingFromDatabaseState());
	}

	public void setOfferExpiredVisibility(int visibility) {
		offerExpiredLabel.setVisibility(visibility);
	}

	@Override
	public void onScrollChanged(int scrollPosition, boolean firstScroll, boolean dragging) {
		// Keeps the offset and forwards it to the host activity straight away.
		this.scrollOffset = scrollPosition;
		getHostActivity().onScrollOffsetChanged(scrollOffset);
	}

	@Override
	public void onScrollChanged(int x, int y, int oldX, int oldY) {
		this.scrollOffset = y;
		// Both animations are loaded again on each scroll change while the footer is enabled.
		if(!isFooterDisabled()){
			com.etiennelawlor.quickreturn.library.c.a_2.a(y, oldY, zoomInFloatingActionButton, AnimationUtils.loadAnimation(getActivity(), R.anim.sc_slide_footer_up), AnimationUtils.loadAnimation(getActivity(), R.anim.sc_slide_footer_down));
		}
	}

	@Override
	public void onDownMotionEvent() {
	}

	@Override
	public void onUpOrCancelMotionEvent(ScrollState state) {
		// Null-checked because the listener is optional and is dropped in onDetach.
		if (actionsListener != null) {
			actionsListener.onActionsChanged();
		}
	}

	@Override
	public Bundle getSavedState() {
		// headerHeight is 0 until the header's first layout pass has run the layout listener.
		Bundle state = super.getSavedState();
		if(listingHeaderComponent != null){
			state.putInt("titlePositionY", listingHeaderComponent.getTitlePositionY());
			state.putInt("descriptionPositionY", listingHeaderComponent.getDescPositionY());
			state.putInt("offerHeaderComponentHeight", headerHeight);
		}
		return state;
	}

	@Override
	public void onScreenConfigChanged(int type) {
		updateScrollableAlertVisibility();
	}

	@Override
	public void openCompanyHub(String companyName) {
		this.startActivity(SCCompanyHubActivity.IntentFactory.createIntent(getContext(), companyName, listing.getCompanyId()));
	}
	@Override
	public void onCompanyLinkClicked(String companyName) {
	}

	@Override
	public void onAlertResult(int resultCode) {
		// Only result 0 records the apply status, using the current time in milliseconds as a
		// string; every result clears the entry point.
		if (resultCode == 0) {
			this.changeState(new SCUpdateApplyStatusInDatabaseState(Long.toString(System.currentTimeMillis()), getListing()));
		}
		entryPoint = null;
		// The argument is cleared too, so a recreated fragment no longer sees the entry point, and
		// getParcelable on the key then returns null.
		getArguments().putSerializable("entryPoint", null);
		hideActionBanner();
	}

	/**
	 * Field initialisers run at construction, so this listener already exists when
	 * setupHeaderLayoutListener runs in onFragmentCreated, even though it is declared further
	 * down.
	 */
	private View.OnLayoutChangeListener headerLayoutListener = new View.OnLayoutChangeListener() {
		@Override public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
			headerHeight = listingHeaderComponent.getHeight();

		}
	};
	private int headerHeight;

	public void pauseApplyNow() {
		applyNowComponent.resetButtons();
	}

	private void registerFavouriteReceiver() {
		// Each broadcast that matches the util's filter becomes a FavouriteChangeState, which
		// updates the screen through changeState.
		favouriteReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				changeState(new FavouriteChangeState(intent));
			}
		};

		getActivity().registerReceiver(favouriteReceiver, favouriteChangeEventUtil.getIntentFilter());
	}

	public SCEmbeddableWebView getWebView() {
		return webView;
	}

	public ListingContainer getListingCallback() {
		return listingCallback;
	}

	public SCAnimationUtil getAnimationUtil() {
		return animationUtil;
	}

	public SCListingFragmentScreenConfigurationFactory getScreenConfigurationFactory() {
		return screenConfigurationFactory;
	}

	public ViewGroup getApplyNowContainer() {
		return applyNowContainer;
	}

	public SCListingHeaderComponent getListingHeaderComponent() {
		return listingHeaderComponent;
	}

	public FloatingActionButton getZoomInButton() {
		return zoomInFloatingActionButton;
	}

	public RelativeLayout getWebViewContainer() {
		return webViewContainer;
	}

	public RelativeLayout getZoomableWebViewContainer() {
		return zoomableWebViewContainer;
	}

	public SCCreateAlertBarListingComponent getScrollableAlertComponent() {
		return scrollableCreateAlertComponent;
	}

	public LinearLayout getListingFooterContainer() {
		return listingFooterContainer;
	}

	public void setFooterDisabled(boolean footerDisabled) {
		this.footerDisabled = footerDisabled;
	}

	public int getScrollY() {
		return scrollView.getScrollY();
	}

	private void removeWebViewFromParent() {
		// Works from whichever container currently holds the web view, normal or zoomable.
		if (webView.getParent() != null) {
			((ViewGroup) webView.getParent()).removeView(webView);
		}
	}

	private boolean isSavedResultCode(int requestCode) {
		// Only request code 12 counts here; it feeds both the snackbar and the refresh checks.
		return requestCode == 12;
	}

	private boolean isPendingResultCode(int requestCode) {
		// Request codes 19 and 28 count here, and they refresh only together with result 1016.
		return requestCode == 19 || requestCode == 28;
	}
}
