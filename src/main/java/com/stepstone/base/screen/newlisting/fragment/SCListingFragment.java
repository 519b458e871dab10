/*
 * Displays one listing inside a parent ListingContainer: a header component, an embedded web view
 * for the body, an apply control and an action banner. setupViews resolves the parent helpers,
 * attaches the presenter and the permissions presenter, builds the apply control, web view and
 * header, then calls presenter.start. After that the presenter, attached as the view, works the
 * screen through the ListingView methods this class implements. The apply control is either an
 * inline component placed in applyNowContainer or the bottom-sheet component;
 * featureResolver.isApplyBottomSheetEnabled decides on each call. The latest scroll offset is kept
 * in scrollY and forwarded to the host activity.
 */
package com.stepstone.base.screen.newlisting.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.etiennelawlor.quickreturn.library.views.NotifyingScrollView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.stepstone.base.AppBuildFlags;
import com.stepstone.base.core.ui.LayoutResources;
import app.labels.StringResources;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.component.actionbanner.SCActionBannerLayoutComponent;
import com.stepstone.base.common.component.saveofferfab.SCSaveOfferFab;
import com.stepstone.base.common.component.star.StarClickListener;
import com.stepstone.base.common.entrypoint.EntryPoint;
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint;
import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.common.widget.SCNotifyingObservableScrollView;
import com.stepstone.base.core.common.os.permissions.PermissionModel;
import com.stepstone.base.core.common.os.permissions.PermissionResultListener;
import com.stepstone.base.core.common.os.permissions.SystemPermissionsMechanismProvider;
import com.stepstone.base.core.permissions.presentation.PermissionsPresenter;
import com.stepstone.base.core.permissions.presentation.PermissionsView;
import com.stepstone.base.core.permissions.presentation.navigator.SCSystemPermissionsNavigator;
import com.stepstone.base.core.ui.webview.chrome.SCWebChromeClient;
import com.stepstone.base.core.ui.webview.chrome.WebChromeClientCallback;
import com.stepstone.base.core.ui.webview.webclient.SCWebViewFullyLoadedHandler;
import background.FeatureResolver;
import app.model.ApplyStatusModel;
import com.stepstone.base.domain.model.Listing;
import com.stepstone.base.domain.model.ListingAction;
import com.stepstone.base.domain.model.ListingInfo;
import com.stepstone.base.domain.model.ListingStatus;
import app.repository.ConfigRepository;
import com.stepstone.base.screen.alerts.SCLoginForAlertsHelper;
import com.stepstone.base.screen.alerts.component.SCCreateAlertBarListingComponent;
import com.stepstone.base.screen.newlisting.ListingContainer;
import com.stepstone.base.screen.newlisting.ListingFragmentPresenter;
import com.stepstone.base.screen.newlisting.ListingView;
import com.stepstone.base.screen.newlisting.component.SCEmbeddableWebView;
import com.stepstone.base.screen.newlisting.component.applynow.SCAbstractApplyNowComponent;
import com.stepstone.base.screen.newlisting.component.applynow.SCBottomApplyNowComponent;
import com.stepstone.base.screen.newlisting.component.applynow.factory.SCApplyNowComponentFactory;
import com.stepstone.base.screen.newlisting.component.listingheader.ListingHeaderType;
import com.stepstone.base.screen.newlisting.component.stepper.AppStepperStateProvider;
import com.stepstone.base.screen.newlisting.fragment.header.ListingHeaderComponent;
import com.stepstone.base.screen.newlisting.fragment.header.ListingHeaderComponentBuilder;
import com.stepstone.base.screen.newlisting.fragment.listener.ArchivedActionListener;
import com.stepstone.base.screen.newlisting.fragment.listener.ListingActionListener;
import com.stepstone.base.screen.newlisting.fragment.listener.ListingFragmentHeaderPresenter;
import com.stepstone.base.screen.newlisting.fragment.listener.LocationClickListener;
import com.stepstone.base.screen.newlisting.fragment.screenconfiguration.base.SCListingFragmentScreenConfigurationFactory;
import com.stepstone.base.screen.newlisting.fragment.screenconfiguration.base.ScreenLayout;
import com.stepstone.base.screen.newlisting.navigator.SCListingFragmentNavigator;
import com.stepstone.base.screen.newlisting.webview.SCApplicationIntentsJavascriptInterface;
import com.stepstone.base.util.AlertCreator;
import com.stepstone.base.util.SCRequestPermissionUtil;
import com.stepstone.base.util.hints.SCContextualHintsUtil;
import com.stepstone.base.util.links.ListingLinkBehaviour;

import javax.inject.Inject;

public class SCListingFragment extends SCFragment
    implements com.github.ksoichiro.android.observablescrollview.a,
               SCEmbeddableWebView.ScrollListener,
               SCActionBannerLayoutComponent.OnActionClickListener,
               ListingView,
               PermissionsView,
               SystemPermissionsMechanismProvider,
               PermissionResultListener,
               LocationClickListener,
               StarClickListener,
               ListingActionListener,
               ArchivedActionListener {
    /**
     * Screen entry point taken from the "entryPoint" argument. It is given to the presenter, the
     * apply components and screenConfigurationFactory.getScreenLayout. onActionBannerResult nulls
     * it and removes the argument.
     */
    SCScreenEntryPoint entryPoint;
    /**
     * The view fields from here through saveOfferFab, plus applyNowBottomSheetComponent, are
     * assigned by SCListingFragment_ViewBinding and set back to null when it unbinds.
     */
    SCNotifyingObservableScrollView scrollView;
    ViewGroup applyNowContainer;
    SCEmbeddableWebView webView;
    SCCreateAlertBarListingComponent scrollableCreateAlertComponent;
    TextView offerExpiredLabel;
    SCActionBannerLayoutComponent actionBannerLayoutComponent;
    SCSaveOfferFab saveOfferFab;
    /**
     * Read from the "recommendations_options" argument. It is handed unchanged to the presenter,
     * the apply component factory, the web view's JavaScript interface and the bottom sheet
     * binding.
     */
    EntryPoint recommendationParams;
    /**
     * Required argument: the extra injector throws IllegalStateException when it is missing.
     */
    String listingServerId;
    SCBottomApplyNowComponent applyNowBottomSheetComponent;
    /**
     * Listing passed to newInstance under the "listingHeader" key, possibly null. It only seeds
     * the header in initListingHeader; getListingModel reads the presenter's listing instead.
     */
    Listing listingModel;
    /**
     * Created in initWebView. Its callback is set through setWebChromeCallback and cleared in
     * onPause.
     */
    private SCWebChromeClient webChromeClient;

    // Set when the restored state differs from the current one; skips the next pending listing action once.
    private boolean skipNextResume = false;

    /**
     * These injected members are filled after construction by the member injector that
     * SCListingFragment__Factory runs.
     */
    @Inject
    SCSystemPermissionsNavigator permissionsNavigator;
    @Inject
    AppStepperStateProvider appStepperStateComponentProvider;
    @Inject
    SCListingFragmentScreenConfigurationFactory screenConfigurationFactory;
    @Inject
    ListingFragmentPresenter presenter;
    @Inject
    SCRequestPermissionUtil requestPermissionUtil;
    @Inject
    ConfigRepository configRepository;
    @Inject
    FeatureResolver featureResolver;
    @Inject
    SCListingFragmentNavigator listingFragmentNavigator;
    @Inject
    SCContextualHintsUtil contextualHintsUtil;
    @Inject
    PermissionsPresenter permissionsPresenter;
    @Inject
    SCApplyNowComponentFactory applyNowComponentFactory;
    @Inject
    SCWebViewFullyLoadedHandler webViewLoadedHandler;
    /**
     * Replaced by a new instance on every createListingHeader call, so listeners set on an earlier
     * instance do not carry over.
     */
    private ListingHeaderComponent listingHeaderComponent;
    private SCAbstractApplyNowComponent applyNowComponent;
    /**
     * Last vertical scroll offset reported by either scroll callback. setupViews resets it to 0,
     * and onListingShown hands it to the host activity.
     */
    private int scrollY;
    /**
     * Optional parent that may be null. It is cleared in onDetach and null-checked before each
     * use.
     */
    private ListingFragmentHeaderPresenter listingHeaderPresenter;
    /**
     * Required parent container; many of the view callbacks delegate to it.
     */
    private ListingContainer listingScreen;

    public void enableScrollCallbacks() {
        scrollView.setScrollViewCallbacks(this);
    }

    /**
     * Removes every scroll-changed listener, including the one-shot listener that showActionBanner
     * adds, and unregisters this fragment as the scroll callbacks.
     */
    public void disableScrollCallbacks() {
        scrollView.removeAllScrollChangedListeners();
        scrollView.setScrollViewCallbacks(null);
    }

    /**
     * Depends on listingHeaderComponent, which exists only after setupViews has built it.
     */
    public Bundle getSavedState() {
        return listingHeaderComponent.saveState();
    }

    /**
     * Returns the presenter's current listing, not the listingModel field set from the arguments.
     */
    public Listing getListingModel() {
        return presenter.getListing();
    }

    public String getListingServerId() {
        return listingServerId;
    }

    public ListingFragmentPresenter getPresenter() {
        return presenter;
    }

    public void onPresenterRefresh() {
        presenter.refresh();
    }

    /**
     * Does nothing when the bottom-sheet feature is off.
     */
    public void hideApplyNowSheet() {
        if (isFeatureEnabled()) {
        applyNowBottomSheetComponent.hide();
        }
    }

    /**
     * Runs when this listing becomes the shown one. The presenter is told first. Then the apply
     * component gets the presenter's listing, a valid listing is reported to the container, and
     * scrollY is passed to the host activity. Last, the bottom sheet is shown if that feature is
     * on.
     */
    public void onListingShown() {
        presenter.onListingShown();
        applyNowComponent.onListingChanged(getListingModel());
        refreshApplyState(getListingModel());
        getListingActivity().setScrollPosition(scrollY);
        if (isFeatureEnabled()) {
            applyNowBottomSheetComponent.show();
        }
    }

    private void hideActionBanner() {
        if (actionBannerLayoutComponent.isActionBannerVisible()) {
            actionBannerLayoutComponent.setActionBannerVisible(false);
        }
    }

    private void setActionBannerListener() {
        actionBannerLayoutComponent.setOnActionClickListener(this);
    }

    /**
     * Lifts the header's line limit, then rebinds it from the argument listing. If that listing is
     * null, showListingHeader returns early and the header built just before in setupViews stays.
     */
    private void initListingHeader() {
        listingHeaderComponent.setMaxLines(Integer.MAX_VALUE);
        showListingHeader(listingModel);
    }

    /**
     * getArguments must be non-null, which newInstance ensures. A missing flag reads as false,
     * because that is Bundle.getBoolean's default.
     */
    private void initPresenter() {
        boolean automaticallyApply = getArguments().getBoolean("shouldApplyAutomaticallyIfPossible");
        presenter.attachView(this);
        presenter.init(
            automaticallyApply,
            entryPoint,
            listingServerId,
            recommendationParams
        );
        permissionsPresenter.attachView(this);
    }

    /**
     * Installs a fresh chrome client whose callback is set later through setWebChromeCallback. It
     * exposes an application-intents object to page scripts under the fixed name
     * PLNativeBridge_AndroidWebAppInterfaceDefault and turns zooming off. getListingActivity needs
     * listingScreen, so initFragmentHelpers must have run.
     */
    @SuppressLint("CheckResult")
    private void initWebView() {
        webChromeClient = new SCWebChromeClient();
        webView.setWebChromeClient(webChromeClient);
        webView.addJavascriptInterface(
                new SCApplicationIntentsJavascriptInterface(getListingActivity(), listingServerId, recommendationParams),
                "PLNativeBridge_AndroidWebAppInterfaceDefault");
        webView.setZoomingEnabled(false);
    }

    /**
     * Must run first in setupViews because later steps read listingScreen. The header presenter is
     * looked up as an optional parent; the container and the alert creator are looked up as
     * required ones.
     */
    private void initFragmentHelpers() {
        listingHeaderPresenter = fragmentUtil.getOptionalParent(this, ListingFragmentHeaderPresenter.class);
        listingScreen = fragmentUtil.getParent(this, ListingContainer.class);
        AlertCreator alertCreator = fragmentUtil.getParent(this, AlertCreator.class);
        scrollableCreateAlertComponent.setAlertCreator(alertCreator);
    }

    private boolean isFeatureEnabled() {
        return featureResolver.isApplyBottomSheetEnabled();
    }

    @Override
    public void loadListingContent(String imageUrl) {
        webView.loadHtml(imageUrl);
    }

    /**
     * Each branch posts a runnable, so the enabled check happens when the runnable runs, not at
     * call time. A control that is disabled by then skips the automatic apply.
     */
    @Override
    public void applyAutomatically() {
        if (isFeatureEnabled()) {
            applyNowBottomSheetComponent.post(() -> {
                if (applyNowBottomSheetComponent.isEnabled()) {
                    applyNowBottomSheetComponent.apply();
                }
            });
        } else {
            applyNowComponent.post(() -> {
                if (applyNowComponent.isEnabled()) {
                    applyNowComponent.submitApplication();
                }
            });
        }
    }

    @Override
    public void navigateBack() {
        getListingActivity().navigateBack();
    }

    /**
     * Reports the listing as unfavorited to the container before the scroll callbacks are removed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onFavoriteStateChanged(false);
        disableScrollCallbacks();
    }

    /**
     * Detaches both presenters, matching the attach calls in initPresenter, and drops the optional
     * header presenter reference.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        listingHeaderPresenter = null;
        presenter.detachView();
        permissionsPresenter.detachView();
    }

    @Override
    public void resetApplyButton() {
        applyNowComponent.resetApplyButtonText();
    }

    /**
     * Builds the inline apply component every time, even when the bottom sheet is used. With the
     * feature on, showApplyStatus(null) only swaps visibility to the bottom sheet. With it off,
     * the component goes into applyNowContainer and starts disabled.
     */
    @Override
    public void initApplyNowComponent() {
        applyNowComponent = applyNowComponentFactory.createComponent(
            listingScreen, listingServerId, recommendationParams, entryPoint
        );
        if (isFeatureEnabled()) {
            showApplyStatus((Intent) null);
        } else {
            showApplyNowContainer();
        }
    }

    @Override
    public void updateListingHeader(Listing listingModel) {
        listingHeaderComponent.bind(listingModel, ListingHeaderType.DETAILS);
    }

    @Override
    public void showPermissionRationale(PermissionModel permissionModel) {
        permissionsNavigator.showPermissionSnackbar(permissionModel, this);
    }

    @Override
    public void requestPermission(String permission) {
        permissionsPresenter.requestPermission(createStoragePermission(permission));
    }

    @Override
    public void requestSystemPermission(PermissionModel permissionModel) {
        requestPermissionUtil.requestPermission(permissionModel.getPermission());
    }

    /**
     * Only RESULT_CANCELED is reported to the presenter. Every result code clears the entry point
     * from both the field and the arguments and hides the banner.
     */
    @Override
    public void onActionBannerResult(int resultCode) {
        if (resultCode == Activity.RESULT_CANCELED) {
            presenter.onActionBannerCancelled();
        }
        entryPoint = null;
        getArguments().remove("entryPoint");
        hideActionBanner();
    }

    /**
     * The first flag is true when the listing is not yet applied and the second when it is not
     * expired. For example, an unapplied, expired listing gives updateApplyEnabled(true, false).
     * The bottom sheet is rebound only while it is visible, and shown again only for the active
     * listing.
     */
    @Override
    @SuppressLint("CheckResult")
    public void updateApplyState(Listing listingModel) {
        applyNowComponent.setListing(listingModel);
        applyNowComponent.updateApplyEnabled(!listingModel.isApplied(), !listingModel.isExpired());

        if (isFeatureEnabled()) {
            if (applyNowBottomSheetComponent.getVisibility() == View.VISIBLE) {
                applyNowBottomSheetComponent.bind(this, listingModel, recommendationParams, entryPoint, listingScreen);
                if (isActiveListing(listingServerId)) {
                    applyNowBottomSheetComponent.show();
                }
            }
        }
    }

    /**
     * The anonymous listener hides the banner on the first scroll change after it is shown and
     * then unregisters itself, so it fires once per showActionBanner call.
     */
    @Override
    public void showActionBanner() {
        actionBannerLayoutComponent.setActionBannerVisible(true);
        scrollView.addScrollChangedListener(new NotifyingScrollView.a() {
            @Override
            public void a(ScrollView yourScrollView, int left, int top, int oldLeft, int oldTop) {
                hideActionBanner();
                scrollView.removeScrollChangedListener(this);
            }
        });
    }

    @Override
    public void r0() {

    }

    @Override
    public void onListingActionClicked() {
        presenter.onListingActionClicked();
    }

    @Override
    public void onArchivedActionClicked() {
        presenter.onArchivedActionClicked();
    }

    /**
     * Hints appear only for the active listing, on the bottom sheet or on the inline component
     * depending on the feature flag.
     */
    @Override
    public void showApplyContextualHints() {
        if (!isActiveListing(listingServerId)) {
            return;
        }

        if (isFeatureEnabled()) {
            applyNowBottomSheetComponent.showContextualHints(getListingActivity(), contextualHintsUtil);
        } else {
            applyNowComponent.showContextualHints();
        }
    }

    @Override
    public void refreshOptionsMenu() {
        getListingActivity().supportInvalidateOptionsMenu();
    }

    /**
     * Shows the alert bar, installs link handling, then hands the web view to the fully-loaded
     * handler outside debug builds.
     */
    @Override
    public void showListingContent() {
        showCreateAlertBar();
        setWebViewActivityHandler();
        loadWebViewIfNotDebug();
    }

    @Override
    public void showOfferExpired() {
        offerExpiredLabel.setVisibility(View.VISIBLE);
    }

    /**
     * With the bottom-sheet feature on, an "applyStatus" extra in the intent updates the sheet's
     * buttons. The header receives the intent whether or not the feature is on.
     */
    public void onApplyResult(int requestCode, Intent intent) {
        if (isFeatureEnabled()) {
            showApplyStatus(intent);
        }
        listingHeaderComponent.onApplyResult(intent);
    }

    @Override
    public void updateApplicationStatus(Listing listingModel) {
        listingHeaderComponent.setApplicationStatus(listingModel.getApplicationStatus());
    }

    @Override
    public void updateApplyNowComponent(Listing listingModel) {
        applyNowComponent.onListingChanged(listingModel);
    }

    /**
     * A null listing is ignored. Otherwise a new header component is built, so the star, location,
     * listing-action and archived-action listeners are set again on each call. setActive is called
     * on the shared DETAILS enum constant, not on this fragment's header.
     */
    @Override
    public void showListingHeader(Listing listingModel) {
        if (listingModel == null) {
            return;
        }

        createListingHeader(listingModel);
        ListingHeaderType.DETAILS.setActive(true);
        listingHeaderComponent.bind(listingModel, ListingHeaderType.DETAILS);
        listingHeaderComponent.setStarClickListener((StarClickListener) this);
        listingHeaderComponent.setLocationClickListener((LocationClickListener) this);
        listingHeaderComponent.setListingActionListener((ListingActionListener) this, listingModel);
        listingHeaderComponent.setArchivedActionListener((ArchivedActionListener) this, listingModel);
    }

    /**
     * The header is rebuilt and bound first, then scroll callbacks are enabled and the container
     * is notified. Only after that is a pending action from the container considered.
     */
    @Override
    public void displayListing(Listing listingModel) {
        showListingHeader(listingModel);
        listingHeaderComponent.setMaxLines(Integer.MAX_VALUE);
        enableScrollCallbacks();
        notifyListingScreen(listingModel);
        showListingStateIfResumed(listingModel);
    }

    @Override
    public void refreshListingHeader(Listing listingModel) {
        listingHeaderComponent.update(listingModel);
    }

    /**
     * Always hides the inline container and shows the bottom sheet. Button details change only
     * when the intent carries an "applyStatus" extra, so a null intent leaves them as they are.
     */
    private void showApplyStatus(Intent intent) {
        applyNowContainer.setVisibility(View.GONE);
        applyNowBottomSheetComponent.setVisibility(View.VISIBLE);

        if (hasApplyStatus(intent)) {
            ApplyStatusModel applyStatus = (ApplyStatusModel) intent.getSerializableExtra("applyStatus");
            applyNowBottomSheetComponent.setButtonDetails(applyStatus);
        }
    }

    private boolean hasApplyStatus(Intent intent) {
        return intent != null && intent.hasExtra("applyStatus");
    }

    @Override
    public void onFavoriteStateChanged(boolean isFavorited) {
        if (isFavorited) {
            listingScreen.onListingFavorited();
        } else {
            listingScreen.onListingUnfavorited();
        }
    }

    /**
     * A null fragment is ignored; otherwise the sheet is shown with an empty tag.
     */
    @Override
    public void showBottomSheet(BottomSheetDialogFragment fragment) {
        if (fragment != null) {
            fragment.show(getFragmentManager(), "");
        }
    }

    @Override
    public void setWebChromeCallback(WebChromeClientCallback webChromeClient) {
        this.webChromeClient.setCallback(webChromeClient);
    }

    @Override
    public void openListing(String listingServerId) {
        presenter.openListing(listingServerId);
    }

    @Override
    public boolean isListingDisplayed(String listingServerId) {
        return listingScreen.isListingDisplayed(listingServerId);
    }

    /**
     * The chrome client's callback is cleared on every pause; setWebChromeCallback is the only
     * place that sets it.
     */
    @Override
    public void onPause() {
        super.onPause();
        webChromeClient.setCallback(null);
    }

    /**
     * updateScrollFlag runs here, before setupViews, so skipNextResume is already decided when
     * displayListing checks it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateScrollFlag();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissionsPresenter.onRequestPermissionsResult(requestCode, permissions);
    }

    /**
     * The presenter sees every result. A result that SCLoginForAlertsHelper recognizes as a login
     * also replays the create-alert click.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode);

        if(SCLoginForAlertsHelper.isLoginResult(requestCode, resultCode)) {
            triggerCreateAlert();
        }
    }

    @Override
    public boolean isActiveListing(String listingServerId) {
        return listingScreen.isActiveListing(listingServerId);
    }

    @Override
    public SCActivity getListingActivity() {
        return listingScreen.getHostActivity();
    }

    /**
     * The argument keys match those the extra injector reads, with "listingHeader" holding the
     * listing. "shouldApplyAutomaticallyIfPossible" is not injected; initPresenter reads it from
     * the arguments.
     */
    public static SCListingFragment newInstance(String listingServerId,
                                      SCScreenEntryPoint scScreenEntryPoint,
                                      Listing listingModel,
                                      boolean shouldApplyAutomaticallyIfPossible,
                                      EntryPoint recommendationParams) {
        SCListingFragment listingFragment = new SCListingFragment();

        Bundle args = new Bundle();
        args.putString("listingServerId", listingServerId);
        args.putParcelable("entryPoint", scScreenEntryPoint);
        args.putSerializable("listingHeader", listingModel);
        args.putBoolean("shouldApplyAutomaticallyIfPossible", shouldApplyAutomaticallyIfPossible);
        args.putSerializable("recommendations_options", recommendationParams);
        listingFragment.setArguments(args);

        return listingFragment;
    }

    @Override
    protected int getLayoutResId() {
        return LayoutResources.sc_fragment_listing_with_action_banner;
    }

    /**
     * Order matters: initFragmentHelpers resolves listingScreen before the presenter, apply
     * component and web view use it, and presenter.start runs last. The header is built twice:
     * once from the presenter's listing, then again in initListingHeader when the argument listing
     * is non-null.
     */
    @Override
    protected void setupViews(Bundle savedInstanceState) {
        initFragmentHelpers();
        initPresenter();
        resetScrollY();
        initApplyNowComponent();
        initWebView();
        createListingHeader(getListingModel());
        initListingHeader();
        setActionBannerListener();
        applyScreenConfiguration();
        presenter.start();
    }

    /**
     * Skipped when the container has no host activity. Links are handled by a ListingLinkBehaviour
     * built from the activity and the presenter's listing URL.
     */
    private void setWebViewActivityHandler() {
        SCActivity activity = getListingActivity();
        if (activity != null) {
            webView.setLinkBehaviours(
                new ListingLinkBehaviour(
                    activity,
                    getListingModel().getUrl()
                )
            );
        }
    }

    private void resetScrollY() {
        scrollY = 0;
    }

    /**
     * Example: a restored id of 5 with a current id of 7 sets the flag. A restored id of 0, or two
     * equal ids, clears it.
     */
    private void updateScrollFlag() {
        int observableScrollTop = getRestoredStateId();
        skipNextResume = observableScrollTop != 0 && getCurrentStateId() != observableScrollTop;
    }

    /**
     * Passes false for both flags, so the inline component starts disabled until updateApplyState
     * sets the flags from the listing.
     */
    private void showApplyNowContainer() {
        applyNowContainer.addView(applyNowComponent);

        applyNowComponent.updateApplyEnabled(false, false);
        applyNowComponent.setVisibility(View.VISIBLE);
    }

    private void showCreateAlertBar() {
        if (scrollableCreateAlertComponent != null) {
            scrollableCreateAlertComponent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the SPLIT layout changes anything: it removes all padding from the scroll view. Other
     * layouts keep the padding from the layout file.
     */
    private void applyScreenConfiguration() {
        ScreenLayout screenLayout = screenConfigurationFactory.getScreenLayout(entryPoint);
        if (ScreenLayout.SPLIT.equals(screenLayout)) {
            scrollView.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Uses the fragment's root view as the parent, so it is only called once the view exists.
     */
    private void createListingHeader(Listing listingModel) {
        listingHeaderComponent = new ListingHeaderComponentBuilder(getContext(), (ViewGroup) getView(),
                configRepository, featureResolver, listingModel).build();
    }

    /**
     * False for a null listing, a null status, or status BLAD.
     */
    private boolean isListingValid(Listing listingModel) {
        return listingModel != null
            && listingModel.getStatus() != null
            && listingModel.getStatus() != ListingStatus.BLAD;
    }

    private void notifyListingScreen(Listing listingModel) {
        if (listingScreen != null) {
            listingScreen.onListingLoaded(listingModel);
        }
    }

    private void refreshApplyState(Listing listingModel) {
        if (isListingValid(listingModel)) {
            listingScreen.onListingValid();
        }
    }

    /**
     * Acts only when the fragment is resumed and has a container. If skipNextResume is set, it is
     * consumed and nothing is performed. Otherwise the container's pending action for this
     * listing, if there is one, is performed.
     */
    private void showListingStateIfResumed(Listing listingModel) {
        if (isResumed() && listingScreen != null) {

            if (skipNextResume) {
                skipNextResume = false;
            } else {
                ListingAction listingAction = this.listingScreen.getPendingAction(listingModel);

                if (listingAction != null) {
                    applyRecommendation(listingAction);
                }
            }
        }
    }

    /**
     * Stores the offset and passes it straight to the host activity.
     */
    @Override
    public void a(int scrollY, boolean firstScroll, boolean dragging) {
        this.scrollY = scrollY;
        getListingActivity().setScrollPosition(this.scrollY);
    }

    /**
     * Updates scrollY only; unlike the other scroll callback, it does not notify the activity.
     */
    @Override
    public void onScrolled(int l, int t, int oldl, int oldt) {
        this.scrollY = t;
    }

    /**
     * Forwards the end of a scroll to the optional header presenter when one is present.
     */
    @Override
    public void a(com.github.ksoichiro.android.observablescrollview.b navigator) {
        if (listingHeaderPresenter != null) {
            listingHeaderPresenter.onScrollFinished();
        }
    }

    @Override
    public void onStarClicked(Integer visitsCount) {
            presenter.onStarClicked();
        }

    @Override
    public void addListingInfo(String key, String value) {
        listingScreen.addListingInfo(new ListingInfo(key, value));
    }

    /**
     * Only request code 2, the code createStoragePermission assigns, leads to opening the map at
     * the presenter's listing location and label.
     */
    @Override
    public void onPermissionGranted(PermissionModel permissionModel) {
        if (permissionModel.getRequestCode() == 2) {
            listingFragmentNavigator.openMap(getListingModel().getLocation(), getListingModel().getLocationLabel());
        }
    }

    @Override
    public void requestStoragePermission() {
        requestPermission("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * Replays a click on the create-alert bar, passing a null view.
     */
    private void triggerCreateAlert() {
        scrollableCreateAlertComponent.onClick(null);
    }

    /**
     * Unpacks the pending action into the four arguments of presenter.performListingAction.
     */
    private void applyRecommendation(ListingAction listingAction) {
        presenter.performListingAction(listingAction.getType(),
            listingAction.getSource(),
            listingAction.getData(),
            listingAction.getExtra());
    }

    /**
     * Request code 2 here is the one onPermissionGranted checks. The snackbar message resource and
     * this fragment are passed in as well.
     */
    private PermissionModel createStoragePermission(String permissionType) {
        return new PermissionModel(
            permissionType,
            2,
            StringResources.sc_snackbar_grant_permission_storage_message,
            this
        );
    }

    /**
     * Skipped in debug builds, so there the web view never reaches the fully-loaded handler.
     */
    private void loadWebViewIfNotDebug() {
        if (!AppBuildFlags.DEBUG) {
            webViewLoadedHandler.handleFullyLoaded(webView);
        }
    }
}
