/*
 * Shows a list of recommended job offers and switches between a progress bar, the list with its
 * header text, an empty-state component and a retry component, based on states published by a view
 * model. initialize sets up the toolbar, fetches the view model, starts loading and subscriptions,
 * observes its screen-state LiveData through DiscoverFragmentHandler, and attaches the adapter and
 * a scroll listener that asks for the next page. Each state is routed by its network status to a
 * handler that toggles those views and passes the page to the adapter through updateContent.
 * Adapter callbacks are forwarded to the view model or to a lazily built screen configuration. The
 * view model, the views and the injected collaborators are shared fields that must be assigned
 * before any method reads them, otherwise the read throws.
 */
package com.stepstone.base.presentation.discover.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.stepstone.base.DimenResources;
import com.stepstone.base.DrawableResources;
import app.labels.StringResources;
import com.stepstone.base.common.activity.notification.SCCommonOnScreenMessage;
import com.stepstone.base.common.component.SCEmptyListViewComponent;
import com.stepstone.base.common.component.SCRetryComponent;
import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar;
import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.common.view.recyclerview.listener.LoadMoreScrollListener;
import com.stepstone.base.domain.model.JobListingModel;
import com.stepstone.base.domain.model.RecommendationsPage;
import com.stepstone.base.presentation.common.view.state.NetworkStatus;
import com.stepstone.base.presentation.discover.navigation.SCDiscoverNavigator;
import com.stepstone.base.presentation.discover.view.adapter.factory.DiscoverItemModel;
import com.stepstone.base.presentation.discover.view.adapter.factory.SCUserRecommendationsAdapterFactory;
import com.stepstone.base.presentation.discover.view.configuration.DiscoverScreenConfiguration;
import com.stepstone.base.presentation.discover.view.screenconfiguration.factory.SCDiscoverConfigurationFactory;
import com.stepstone.base.presentation.discover.viewmodel.SCAbstractDiscoverViewModel;
import com.stepstone.base.presentation.discover.viewmodel.SCDiscoverViewModel;
import com.stepstone.base.presentation.searchresult.common.view.adapter.AdapterHeaderProvider;
import com.stepstone.base.presentation.searchresult.common.view.adapter.SCAbstractContentItemAdapter;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.dependencies.provider.SCViewModelFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty;

import javax.inject.Inject;

/**
 * Also acts as the adapter's listener, so row-level events (save toggles, archive and unarchive,
 * item add and remove, bottom sheets) come back into this fragment.
 */
public final class SCDiscoverFragment extends SCFragment implements AdapterHeaderProvider.AdapterListener {

    /**
     * Property metadata for the two lazily initialised values: index 0 describes the screen
     * configuration and index 1 the recommendations adapter. The matching getters read their entry
     * but only use the Lazy instance to get the value.
     */
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SCDiscoverFragment.class), "screenConfiguration", "getScreenConfiguration()Lcom/stepstone/base/presentation/discover/view/screenconfiguration/SCAbstractDiscoverScreenConfiguration;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SCDiscoverFragment.class), "userRecommendationsAdapter", "getUserRecommendationsAdapter()Lcom/stepstone/base/presentation/searchresult/common/view/adapter/SCAbstractContentItemAdapter;"))};
    /**
     * Single holder of the factory method newInstance; the marker constructor just delegates to
     * the private one.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Injected collaborators stay null until injection runs; each read goes through a check that
     * throws UninitializedPropertyAccessException naming the field, so none of them may be used
     * before injection.
     */
    @Inject
    public SCDiscoverNavigator discoverNavigator;

    @Inject
    public SCUserRecommendationsAdapterFactory adapterFactory;

    @Inject
    public SCFavouriteChangeEventUtil favouriteChangeEventUtil;

    @Inject
    public SCCommonOnScreenMessage commonOnScreenMessage;

    @Inject
    public SCDiscoverConfigurationFactory discoverScreenConfigurationFactory;

    /**
     * Built on first access by ScreenConfigurationProvider, which needs
     * discoverScreenConfigurationFactory to be injected already. getLayoutResId is the earliest
     * reader, so injection must happen before the layout is requested.
     */
    private final Lazy screenConfiguration$delegate;

    /**
     * View fields are assigned outside this class; every method that touches one throws if it is
     * still null.
     */
    public SCDelayedProgressBar progressBar;

    public SCRetryComponent errorRetryView;

    public SCEmptyListViewComponent emptyDiscoverTabComponent;
    /**
     * Built on first access from adapterFactory and then reused, so the same adapter instance is
     * attached to the RecyclerView and updated by every state handler.
     */
    private final Lazy userRecommendationsAdapter$delegate;

    public RecyclerView recyclerView;

    public AppCompatTextView ourSuggestionsTextView;
    /**
     * Created once in the constructor and passed to the scroll listener, so every scroll-to-end
     * trigger goes through the same LoadMoreAction.
     */
    private final Function0<Unit> loadMoreAction;
    /**
     * Assigned both in initialize and in setUserVisibleHint. ViewModelProviders scopes it to this
     * fragment, so both calls return the same instance. Any method reading it before either has
     * run throws.
     */
    private SCDiscoverViewModel viewModel;

    public Toolbar toolbar;

    /**
     * Only creates the two lazy holders and the load-more action; nothing is built until first
     * access, so constructing the fragment needs no injected fields.
     */
    public SCDiscoverFragment() {
        this.screenConfiguration$delegate = LazyKt.lazy(new ScreenConfigurationProvider());
        this.userRecommendationsAdapter$delegate = LazyKt.lazy(new UserRecommendationsAdapterProvider());
        this.loadMoreAction = new LoadMoreAction();
    }

    /**
     * Static bridges give the inner classes and lambdas below a way to call this fragment's
     * private methods. Each one forwards its arguments unchanged to the instance method of the
     * same name.
     */
    public static final void clearOffers(SCDiscoverFragment $this) {
        $this.clearOffers();
    }

    public static final SCAbstractContentItemAdapter getUserRecommendationsAdapter(SCDiscoverFragment $this) {
        return $this.getUserRecommendationsAdapter();
    }

    /**
     * Target of OnApplicationArchivedReference: once the view model reports that an archive
     * finished, this shows the snackbar that offers an undo.
     */
    public static final void onApplicationArchived(SCDiscoverFragment $this, Integer itemId) {
        $this.showArchivedSnackbar(itemId);
    }

    public static final void onApplicationUnArchived(SCDiscoverFragment $this, Integer itemId) {
        $this.showUnArchivedSnackbar(itemId);
    }

    /**
     * Used by inner classes and click listeners to reach the view model; it throws, like the other
     * checked reads, if neither initialize nor setUserVisibleHint has assigned it yet.
     */
    public static final SCDiscoverViewModel getViewModel(SCDiscoverFragment $this) {
        SCDiscoverViewModel sCDiscoverViewModel = $this.viewModel;
        if (sCDiscoverViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        return sCDiscoverViewModel;
    }

    public static final void reloadRecommendations(SCDiscoverFragment $this) {
        $this.reloadRecommendations();
    }

    public static final void showProgressBar(SCDiscoverFragment $this) {
        $this.showProgressBar();
    }

    public static final void hideProgressBar(SCDiscoverFragment $this) {
        $this.hideProgressBar();
    }

    public static final void updateContent(SCDiscoverFragment $this, RecommendationsPage data, Function0 action) {
        $this.updateContent(data, action);
    }

    public static final void hideErrorRetry(SCDiscoverFragment $this) {
        $this.hideErrorRetry();
    }

    public static final void hideEmptyTab(SCDiscoverFragment $this) {
        $this.hideEmptyTab();
    }

    public static final void showError(SCDiscoverFragment $this) {
        $this.showError();
    }

    public static final void showNoInternet(SCDiscoverFragment $this) {
        $this.showNoInternet();
    }

    /**
     * Public checked getters for the two factories; the lazy providers go through them, so a
     * missing injection surfaces as an UninitializedPropertyAccessException naming the field.
     */
    public final SCUserRecommendationsAdapterFactory getAdapterFactory() {
        SCUserRecommendationsAdapterFactory sCUserRecommendationsAdapterFactory = this.adapterFactory;
        if (sCUserRecommendationsAdapterFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterFactory");
        }
        return sCUserRecommendationsAdapterFactory;
    }

    public final SCDiscoverConfigurationFactory getDiscoverScreenConfigurationFactory() {
        SCDiscoverConfigurationFactory sCDiscoverConfigurationFactory = this.discoverScreenConfigurationFactory;
        if (sCDiscoverConfigurationFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("discoverScreenConfigurationFactory");
        }
        return sCDiscoverConfigurationFactory;
    }

    /**
     * Asks the screen configuration for the layout, which forces the lazy configuration to be
     * created at this point.
     */
    @Override
    protected int getLayoutResId() {
        return getScreenConfiguration().getLayoutResId();
    }

    /**
     * The configuration sets up its views only after the base class has handled the view, so it
     * works on an inflated hierarchy.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getScreenConfiguration().setupViews();
    }

    /**
     * Fetches the view model itself because this callback may run before initialize has assigned
     * it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        ViewModel viewModelT = ViewModelProviders.of(this, DependencyInjector.getInstance(SCViewModelFactory.class)).get(SCDiscoverViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModelT, "ViewModelProviders.of(th…java)).get(T::class.java)");
        this.viewModel = (SCDiscoverViewModel) viewModelT;
        SCDiscoverViewModel sCDiscoverViewModel = this.viewModel;
        if (sCDiscoverViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        // Passes the visibility flag straight to the view model's allPagesLoaded flag;
        // handleSuccess later reads that flag back to decide whether date labels are shown.
        sCDiscoverViewModel.setAllPagesLoaded(isVisibleToUser);
        SCDiscoverViewModel sCDiscoverViewModel2 = this.viewModel;
        if (sCDiscoverViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        // Asks the view model to sync recommendations on every visibility change, whether the
        // fragment is becoming visible or hidden.
        sCDiscoverViewModel2.syncRecommendations();
    }

    /**
     * Reloads jobs each time the fragment resumes; this requires viewModel to be assigned already,
     * otherwise the checked read throws.
     */
    @Override
    public void onResume() {
        super.onResume();
        SCDiscoverViewModel sCDiscoverViewModel = this.viewModel;
        if (sCDiscoverViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        sCDiscoverViewModel.reloadJobs();
    }

    /**
     * Runs the setup in a fixed order: toolbar, view model, initial load, subscriptions, state
     * observer, then the RecyclerView. The observer is registered with this fragment as owner, so
     * updates stop when the fragment's lifecycle ends.
     */
    @Override
    protected void initialize(Bundle savedInstanceState) {
        setupToolbar();
        ViewModel viewModelT = ViewModelProviders.of(this, DependencyInjector.getInstance(SCViewModelFactory.class)).get(SCDiscoverViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModelT, "ViewModelProviders.of(th…java)).get(T::class.java)");
        this.viewModel = (SCDiscoverViewModel) viewModelT;
        SCDiscoverViewModel sCDiscoverViewModel = this.viewModel;
        if (sCDiscoverViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        // Starts a load only when the view model holds no data yet, so a recreated fragment reuses
        // the pages already loaded.
        sCDiscoverViewModel.loadIfEmpty();
        SCDiscoverViewModel sCDiscoverViewModel2 = this.viewModel;
        if (sCDiscoverViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        // Subscriptions are started on every initialize; whether repeated calls add duplicate
        // subscriptions depends on the view model.
        sCDiscoverViewModel2.subscribeToLoginEvents();
        SCDiscoverViewModel sCDiscoverViewModel3 = this.viewModel;
        if (sCDiscoverViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        sCDiscoverViewModel3.subscribeToJobUpdates();
        SCDiscoverViewModel sCDiscoverViewModel4 = this.viewModel;
        if (sCDiscoverViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        // Every ScreenState the view model publishes goes to DiscoverFragmentHandler, which
        // chooses which views to show.
        sCDiscoverViewModel4.getRecommendationsLiveData().observe(this, new DiscoverFragmentHandler());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        }
        // Reading the adapter here creates it through adapterFactory on first use, so the factory
        // must already be injected.
        recyclerView.setAdapter(getUserRecommendationsAdapter());
        recyclerView.setLayoutManager(linearLayoutManager);
        // The same layout manager is given to the list and to the listener, so the listener
        // measures the scroll position of the list it is attached to and calls loadMoreAction when
        // the end is reached.
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(this.loadMoreAction, linearLayoutManager));
    }

    /**
     * Opens search results through the navigator and then clears allPagesLoaded, so the flag is
     * false when the user returns to this screen.
     */
    public final void navigateToSearchResultsWithAction(DiscoverItemModel userRecommendationModel) {
        Intrinsics.checkParameterIsNotNull(userRecommendationModel, "userRecommendationModel");
        SCDiscoverNavigator sCDiscoverNavigator = this.discoverNavigator;
        if (sCDiscoverNavigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("discoverNavigator");
        }
        sCDiscoverNavigator.navigateToSearchResultsWithAction(userRecommendationModel);
        SCAbstractDiscoverViewModel sCAbstractDiscoverViewModel = this.viewModel;
        if (sCAbstractDiscoverViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        sCAbstractDiscoverViewModel.setAllPagesLoaded(false);
    }

    /**
     * Same as navigateToSearchResultsWithAction, but calls the navigator's plain search-results
     * route; it also resets allPagesLoaded to false afterwards.
     */
    public final void navigateToSearchResults(DiscoverItemModel userRecommendationModel) {
        Intrinsics.checkParameterIsNotNull(userRecommendationModel, "userRecommendationModel");
        SCDiscoverNavigator sCDiscoverNavigator = this.discoverNavigator;
        if (sCDiscoverNavigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("discoverNavigator");
        }
        sCDiscoverNavigator.navigateToSearchResults(userRecommendationModel);
        SCAbstractDiscoverViewModel sCAbstractDiscoverViewModel = this.viewModel;
        if (sCAbstractDiscoverViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        sCAbstractDiscoverViewModel.setAllPagesLoaded(false);
    }

    /**
     * Shown after an archive completes; the snackbar action calls archiveApplication with false
     * for the same itemId, which reverses the archive.
     */
    private final void showArchivedSnackbar(Integer itemId) {
        SCCommonOnScreenMessage sCCommonOnScreenMessage = this.commonOnScreenMessage;
        if (sCCommonOnScreenMessage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commonOnScreenMessage");
        }
        // The click listener captures itemId and reads the view model through the static getter
        // when clicked, not when the snackbar is created.
        sCCommonOnScreenMessage.show(StringResources.sc_appstepper_snackbar_offer_archived, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SCDiscoverFragment.getViewModel(SCDiscoverFragment.this).archiveApplication(itemId, false);
            }
        });
    }

    /**
     * Mirror of showArchivedSnackbar: shown after an unarchive, and its action calls
     * archiveApplication with true to archive the item again.
     */
    private final void showUnArchivedSnackbar(Integer itemId) {
        SCCommonOnScreenMessage sCCommonOnScreenMessage = this.commonOnScreenMessage;
        if (sCCommonOnScreenMessage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commonOnScreenMessage");
        }
        sCCommonOnScreenMessage.show(StringResources.sc_appstepper_snackbar_offer_un_archived, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SCDiscoverFragment.getViewModel(SCDiscoverFragment.this).archiveApplication(itemId, true);
            }
        });
    }

    /**
     * Does nothing when given null; otherwise shows the sheet on this fragment's fragment manager
     * with an empty tag.
     */
    public final void showBottomSheet(BottomSheetDialogFragment fragment) {
        if (fragment != null) {
            fragment.show(getFragmentManager(), "");
        }
    }

    /**
     * Returns the lazy value; the first call builds the configuration through the factory, passing
     * this fragment, and later calls return the same object.
     */
    private final DiscoverScreenConfiguration getScreenConfiguration() {
        Lazy lazy = this.screenConfiguration$delegate;
        KProperty kProperty = $$delegatedProperties[0];
        return (DiscoverScreenConfiguration) lazy.getValue();
    }

    /**
     * First call creates the adapter through adapterFactory; every caller then shares that single
     * instance.
     */
    private final SCAbstractContentItemAdapter getUserRecommendationsAdapter() {
        Lazy lazy = this.userRecommendationsAdapter$delegate;
        KProperty kProperty = $$delegatedProperties[1];
        return (SCAbstractContentItemAdapter) lazy.getValue();
    }

    /**
     * Sets the title text and removes the navigation icon, so the toolbar shows no navigation
     * button.
     */
    private final void setupToolbar() {
        Toolbar toolbar = this.toolbar;
        if (toolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
        }
        toolbar.setTitle(getString(StringResources.sc_fragment_discover_title));
        Toolbar toolbar2 = this.toolbar;
        if (toolbar2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
        }
        toolbar2.setNavigationIcon((Drawable) null);
    }

    private final void reloadRecommendations() {
        SCDiscoverViewModel sCDiscoverViewModel = this.viewModel;
        if (sCDiscoverViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        sCDiscoverViewModel.reloadRecommendations();
    }

    /**
     * 0 is View.VISIBLE. Showing uses setVisibility directly while hiding goes through hide(), so
     * the two paths are not symmetric.
     */
    private final void showProgressBar() {
        SCDelayedProgressBar sCDelayedProgressBar = this.progressBar;
        if (sCDelayedProgressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
        }
        sCDelayedProgressBar.setVisibility(0);
    }

    private final void hideProgressBar() {
        SCDelayedProgressBar sCDelayedProgressBar = this.progressBar;
        if (sCDelayedProgressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
        }
        sCDelayedProgressBar.hide();
    }

    /**
     * 8 is View.GONE, so the retry component takes no space while hidden.
     */
    private final void hideErrorRetry() {
        SCRetryComponent sCRetryComponent = this.errorRetryView;
        if (sCRetryComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("errorRetryView");
        }
        sCRetryComponent.setVisibility(8);
    }

    /**
     * Fills the retry component with the generic error text, height and icon, makes Retry reload
     * recommendations, and hides the list so only the error is shown.
     */
    private final void showError() {
        showErrorComponent(StringResources.sc_lbl_error_details, DimenResources.sc_error_component_text_height, DrawableResources.ic_result_list_error_64dp);
        SCRetryComponent sCRetryComponent = this.errorRetryView;
        if (sCRetryComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("errorRetryView");
        }
        // Each call installs a new listener, replacing the one set by showNoInternet; Retry always
        // ends in reloadRecommendations on the view model.
        sCRetryComponent.setOnRetryButtonClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SCDiscoverFragment.reloadRecommendations(SCDiscoverFragment.this);
            }
        });
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        }
        recyclerView.setVisibility(8);
    }

    /**
     * Same sequence as showError but with the no-connection text, height and icon; Retry calls the
     * same reload.
     */
    private final void showNoInternet() {
        showErrorComponent(StringResources.sc_lbl_no_internet_connection_details, DimenResources.sc_no_internet_connection_component_text_height, DrawableResources.ic_result_list_no_internet_connection_68dp);
        SCRetryComponent sCRetryComponent = this.errorRetryView;
        if (sCRetryComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("errorRetryView");
        }
        sCRetryComponent.setOnRetryButtonClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SCDiscoverFragment.reloadRecommendations(SCDiscoverFragment.this);
            }
        });
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        }
        recyclerView.setVisibility(8);
    }

    /**
     * Sets the content before making the component visible, so it never appears with the text and
     * icon left over from the previous error type.
     */
    private final void showErrorComponent(int messageId, int errorComponentHeight, int iconId) {
        SCRetryComponent sCRetryComponent = this.errorRetryView;
        if (sCRetryComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("errorRetryView");
        }
        sCRetryComponent.setContent(messageId, errorComponentHeight, iconId);
        SCRetryComponent sCRetryComponent2 = this.errorRetryView;
        if (sCRetryComponent2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("errorRetryView");
        }
        sCRetryComponent2.setVisibility(0);
    }

    /**
     * Makes the empty-state component visible; updateContent calls it only after hiding the header
     * and the list.
     */
    private final void showEmptyTab() {
        SCEmptyListViewComponent sCEmptyListViewComponent = this.emptyDiscoverTabComponent;
        if (sCEmptyListViewComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emptyDiscoverTabComponent");
        }
        sCEmptyListViewComponent.setVisibility(0);
    }

    private final void hideEmptyTab() {
        SCEmptyListViewComponent sCEmptyListViewComponent = this.emptyDiscoverTabComponent;
        if (sCEmptyListViewComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emptyDiscoverTabComponent");
        }
        sCEmptyListViewComponent.setVisibility(8);
    }

    /**
     * The header text and the list are always shown or hidden together, so the header never
     * appears above a hidden list.
     */
    private final void showSuggestions() {
        AppCompatTextView appCompatTextView = this.ourSuggestionsTextView;
        if (appCompatTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ourSuggestionsTextView");
        }
        appCompatTextView.setVisibility(0);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        }
        recyclerView.setVisibility(0);
    }

    private final void hideSuggestions() {
        AppCompatTextView appCompatTextView = this.ourSuggestionsTextView;
        if (appCompatTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ourSuggestionsTextView");
        }
        appCompatTextView.setVisibility(8);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        }
        recyclerView.setVisibility(8);
    }

    /**
     * Hands the page's offers to the adapter with an optional action, then registers this fragment
     * as header provider so the adapter's callbacks come back here.
     */
    private final void setOffers(RecommendationsPage data, Function0 action) {
        // Uses the defaulted form of setOffers: mask 6 marks the second and third parameters as
        // defaulted, so the two nulls passed there are ignored and only the offers and the action
        // are taken.
        SCAbstractContentItemAdapter.setOffers$default(getUserRecommendationsAdapter(), data.getOffers(), null, null, action, 6, null);
        getUserRecommendationsAdapter().setHeaderProvider(this);
    }

    private final void clearOffers() {
        getUserRecommendationsAdapter().clearOffers();
    }

    /**
     * Chooses between two view states. An empty page clears the adapter, hides the header and the
     * list, and shows the empty component. A non-empty page reverses that and loads the offers.
     * For example, a page with three offers ends with the list visible, the empty component gone,
     * and three rows given to the adapter.
     */
    private final void updateContent(RecommendationsPage data, Function0 action) {
        if (data.isEmpty()) {
            clearOffers();
            hideSuggestions();
            showEmptyTab();
        } else {
            hideEmptyTab();
            showSuggestions();
            setOffers(data, action);
        }
    }

    /**
     * Maps the clicked row to its offer by position in the adapter's main offers and asks the view
     * model to toggle its saved state. List.get throws if the position is outside that list.
     * offerId is not used.
     */
    @Override
    public void onOfferClicked(int position, int offerId) {
        JobListingModel jobListingModel = (JobListingModel) getUserRecommendationsAdapter().getMainOffers().get(position);
        SCDiscoverViewModel sCDiscoverViewModel = this.viewModel;
        if (sCDiscoverViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        sCDiscoverViewModel.toggleSaved(jobListingModel, position);
    }

    /**
     * Starts an unarchive (false) and passes a callback that, when invoked by the view model,
     * shows the unarchived snackbar through the static bridge.
     */
    @Override
    public void onApplicationUnArchived(Integer itemId) {
        SCDiscoverViewModel sCDiscoverViewModel = this.viewModel;
        if (sCDiscoverViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        sCDiscoverViewModel.archiveApplication(itemId, false, new OnApplicationUnArchivedReference(this));
    }

    /**
     * Starts an archive (true); the view model later invokes OnApplicationArchivedReference, which
     * leads to showArchivedSnackbar and its undo action.
     */
    @Override
    public void onApplicationArchived(Integer itemId) {
        SCDiscoverViewModel sCDiscoverViewModel = this.viewModel;
        if (sCDiscoverViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        sCDiscoverViewModel.archiveApplication(itemId, true, new OnApplicationArchivedReference(this));
    }

    /**
     * Builds the item model for this position through the view model and adds it through the
     * screen configuration; offerId is not used.
     */
    @Override
    public void onItemAdded(int position, int offerId) {
        SCDiscoverViewModel sCDiscoverViewModel = this.viewModel;
        if (sCDiscoverViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        DiscoverItemModel discoverItemModel = sCDiscoverViewModel.createAdapterFactory(position);
        getScreenConfiguration().addItem(discoverItemModel);
    }

    /**
     * Same lookup as onItemAdded, but the built model is passed to the configuration's removeItem.
     */
    @Override
    public void onItemRemoved(int position, int offerId) {
        SCDiscoverViewModel sCDiscoverViewModel = this.viewModel;
        if (sCDiscoverViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        DiscoverItemModel discoverItemModel = sCDiscoverViewModel.createAdapterFactory(position);
        getScreenConfiguration().removeItem(discoverItemModel);
    }

    /**
     * Lets the screen configuration decide how to show the sheet; headerCount and item are not
     * used here.
     */
    @Override
    public void onShowBottomSheet(int headerCount, int item, BottomSheetDialogFragment fragment) {
        getScreenConfiguration().showBottomSheet(fragment);
    }

    /**
     * Provider for the screenConfiguration lazy value; passes the fragment itself to the factory
     * so the configuration can call back into it.
     */
    final class ScreenConfigurationProvider extends Lambda<DiscoverScreenConfiguration> implements Function0<DiscoverScreenConfiguration> {
        @Override
        public final DiscoverScreenConfiguration invoke() {
            return SCDiscoverFragment.this.getDiscoverScreenConfigurationFactory().createScreenConfiguration(SCDiscoverFragment.this);
        }

        ScreenConfigurationProvider() {
            super(0);
        }
    }

    /**
     * Provider for the adapter lazy value; it runs once, on the first
     * getUserRecommendationsAdapter call.
     */
    final class UserRecommendationsAdapterProvider extends Lambda<SCAbstractContentItemAdapter> implements Function0<SCAbstractContentItemAdapter> {
        @Override
        public final SCAbstractContentItemAdapter invoke() {
            return SCDiscoverFragment.this.getAdapterFactory().createAdapter();
        }

        UserRecommendationsAdapterProvider() {
            super(0);
        }
    }

    // Loads the next page of recommendations when the list is scrolled to its end.
    final class LoadMoreAction extends Lambda implements Function0 {
        /**
         * Called by LoadMoreScrollListener with no arguments; it returns Unit because the function
         * type has a result.
         */
        @Override
        public Object invoke() {
            loadMore();
            return Unit.INSTANCE;
        }

        public final void loadMore() {
            // Uses the defaulted form of loadNextPage: mask 1 marks its first parameter as
            // defaulted, so the false passed here is replaced by that parameter's default value.
            SCDiscoverViewModel.loadNextPage$default(SCDiscoverFragment.getViewModel(SCDiscoverFragment.this), false, 1, null);
        }

        LoadMoreAction() {
            super(0);
        }
    }

    /**
     * Function object that holds the fragment as receiver and forwards an Integer item id to the
     * static onApplicationArchived bridge. The name, owner and signature overrides describe that
     * target method for reflection.
     */
    final class OnApplicationArchivedReference extends FunctionReference implements Function1 {
        @Override
        public Object invoke(Object obj) {
            // Untyped entry point used through Function1; it casts the argument to Integer, so any
            // other argument type fails with ClassCastException.
            invoke((Integer) obj);
            return Unit.INSTANCE;
        }

        OnApplicationArchivedReference(SCDiscoverFragment sCDiscoverFragment) {
            super(1, sCDiscoverFragment);
        }

        @Override
        public final String getName() {
            return "onApplicationArchived";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(SCDiscoverFragment.class);
        }

        @Override
        public final String getSignature() {
            return "onApplicationArchived(Ljava/lang/Integer;)V";
        }

        public final void invoke(Integer p1) {
            SCDiscoverFragment.onApplicationArchived((SCDiscoverFragment) this.receiver, p1);
        }
    }

    /**
     * Counterpart of OnApplicationArchivedReference that forwards to the static
     * onApplicationUnArchived bridge and so to showUnArchivedSnackbar.
     */
    final class OnApplicationUnArchivedReference extends FunctionReference implements Function1 {
        @Override
        public Object invoke(Object obj) {
            invoke((Integer) obj);
            return Unit.INSTANCE;
        }

        OnApplicationUnArchivedReference(SCDiscoverFragment sCDiscoverFragment) {
            super(1, sCDiscoverFragment);
        }

        @Override
        public final String getName() {
            return "onApplicationUnArchived";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(SCDiscoverFragment.class);
        }

        @Override
        public final String getSignature() {
            return "onApplicationUnArchived(Ljava/lang/Integer;)V";
        }

        public final void invoke(Integer p1) {
            SCDiscoverFragment.onApplicationUnArchived((SCDiscoverFragment) this.receiver, p1);
        }
    }

    /**
     * Routes each ScreenState by its network status to one of four handlers. A null state, or a
     * status that matches none of them, leaves the views unchanged.
     */
    final class DiscoverFragmentHandler implements Observer<SCAbstractDiscoverViewModel.ScreenState> {
        @Override
        public void onChanged(SCAbstractDiscoverViewModel.ScreenState data) {
            if (data != null) {
                NetworkStatus networkStatus = data.getNetworkStatus();
                // Loading is handled first and returns early; the other statuses are compared by
                // identity with their singleton instances, except Error, which is matched by type.
                if (Intrinsics.areEqual(networkStatus, NetworkStatus.Loading.INSTANCE)) {
                    handleLoading(data);
                    return;
                }
                if (Intrinsics.areEqual(networkStatus, NetworkStatus.NetworkStatusKind.INSTANCE)) {
                    handleSuccess(data);
                } else if (Intrinsics.areEqual(networkStatus, NetworkStatus.NoInternet.INSTANCE)) {
                    handleNoInternet(data);
                } else if (networkStatus instanceof NetworkStatus.Error) {
                    handleError(data);
                }
            }
        }

        /**
         * Shows the progress bar and hides the empty and error views. Without a page, or with an
         * empty page, it turns date labels off and clears the list. With cached offers it keeps
         * them on screen with date labels on while loading continues.
         */
        private final void handleLoading(SCAbstractDiscoverViewModel.ScreenState data) {
            SCDiscoverFragment.showProgressBar(SCDiscoverFragment.this);
            SCDiscoverFragment.hideEmptyTab(SCDiscoverFragment.this);
            SCDiscoverFragment.hideErrorRetry(SCDiscoverFragment.this);
            // The same null-or-empty check recurs in the error and no-internet handlers; it
            // decides between showing existing offers and an empty or error screen.
            if (data.getUserRecommendationsModel() == null || data.getUserRecommendationsModel().isEmpty()) {
                SCDiscoverFragment.getUserRecommendationsAdapter(SCDiscoverFragment.this).setWithDateLabels(false);
                SCDiscoverFragment.clearOffers(SCDiscoverFragment.this);
            } else {
                SCDiscoverFragment.getUserRecommendationsAdapter(SCDiscoverFragment.this).setWithDateLabels(true);
                SCDiscoverFragment.updateContent(SCDiscoverFragment.this, data.getUserRecommendationsModel(), null);
            }
        }

        /**
         * Turns date labels on while more pages remain (allPagesLoaded false) and off once all are
         * loaded, hides progress and error, then renders the page with no action.
         */
        private final void handleSuccess(SCAbstractDiscoverViewModel.ScreenState data) {
            SCDiscoverFragment.getUserRecommendationsAdapter(SCDiscoverFragment.this).setWithDateLabels(!data.getAllPagesLoaded());
            SCDiscoverFragment.hideProgressBar(SCDiscoverFragment.this);
            SCDiscoverFragment.hideErrorRetry(SCDiscoverFragment.this);
            SCDiscoverFragment sCDiscoverFragment = SCDiscoverFragment.this;
            RecommendationsPage userRecommendationsModel = data.getUserRecommendationsModel();
            // This status requires a page; a null page throws NullPointerException here instead of
            // reaching updateContent.
            if (userRecommendationsModel == null) {
                Intrinsics.throwNpe();
            }
            SCDiscoverFragment.updateContent(sCDiscoverFragment, userRecommendationsModel, null);
        }

        /**
         * With no offers to show, it clears the list and shows the generic error with Retry. With
         * offers already loaded, it keeps them visible and gives the adapter an action that
         * requests the next page.
         */
        private final void handleError(SCAbstractDiscoverViewModel.ScreenState data) {
            SCDiscoverFragment.getUserRecommendationsAdapter(SCDiscoverFragment.this).setWithDateLabels(false);
            SCDiscoverFragment.hideProgressBar(SCDiscoverFragment.this);
            if (data.getUserRecommendationsModel() == null || data.getUserRecommendationsModel().isEmpty()) {
                SCDiscoverFragment.clearOffers(SCDiscoverFragment.this);
                SCDiscoverFragment.showError(SCDiscoverFragment.this);
            } else {
                SCDiscoverFragment.hideErrorRetry(SCDiscoverFragment.this);
                // This action is handed to the adapter through setOffers; running it triggers the
                // same next-page load as scrolling to the end.
                SCDiscoverFragment.updateContent(SCDiscoverFragment.this, data.getUserRecommendationsModel(), (Function0<Unit>) () -> {
                    SCDiscoverViewModel.loadNextPage$default(SCDiscoverFragment.getViewModel(SCDiscoverFragment.this), false, 1, null);
                    return Unit.INSTANCE;
                });
            }
        }

        /**
         * Same structure as handleError, but when there are no offers it shows the no-connection
         * component instead of the generic error.
         */
        private final void handleNoInternet(SCAbstractDiscoverViewModel.ScreenState data) {
            SCDiscoverFragment.getUserRecommendationsAdapter(SCDiscoverFragment.this).setWithDateLabels(false);
            SCDiscoverFragment.hideProgressBar(SCDiscoverFragment.this);
            if (data.getUserRecommendationsModel() == null || data.getUserRecommendationsModel().isEmpty()) {
                SCDiscoverFragment.clearOffers(SCDiscoverFragment.this);
                SCDiscoverFragment.showNoInternet(SCDiscoverFragment.this);
            } else {
                SCDiscoverFragment.hideErrorRetry(SCDiscoverFragment.this);
                SCDiscoverFragment.updateContent(SCDiscoverFragment.this, data.getUserRecommendationsModel(), (Function0<Unit>) () -> {
                    SCDiscoverViewModel.loadNextPage$default(SCDiscoverFragment.getViewModel(SCDiscoverFragment.this), false, 1, null);
                    return Unit.INSTANCE;
                });
            }
        }
    }

    /**
     * Static holder for newInstance; the marker constructor just calls the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Creates the fragment with an arguments Bundle holding entryPoint under the key
         * "entryPoint". A null entryPoint is stored as-is.
         */
        public final SCDiscoverFragment newInstance(String entryPoint) {
            Bundle args = new Bundle();
            SCDiscoverFragment fragment = new SCDiscoverFragment();
            args.putString("entryPoint", entryPoint);
            fragment.setArguments(args);
            return fragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
