/*
 * Shows the job offers found by one search alert as a list, with its look and actions driven by a
 * view model's screen state. Companion.newInstance packs the entry point, alert id, optional offer
 * count and optional notification object into arguments, which lazy delegates read back on first
 * use. initialize starts the view model with those values, observes its screen state through
 * SearchResultsObserver, and wires the list, sticky layout manager, scroll listener,
 * pull-to-refresh and action banner. Each state change switches between progress bar, retry view,
 * empty view and list, then updates the banner and toolbar titles. Clicks on a list position
 * resolve the model through the adapter and build an application model in the view model. The
 * result goes to the screen configuration or the navigator.
 */
package com.stepstone.base.presentation.searchresult.alert.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brandongogetap.stickyheaders.SCStickyLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.stepstone.base.DimenResources;
import com.stepstone.base.DrawableResources;
import app.labels.StringResources;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.activity.notification.SCCommonOnScreenMessage;
import com.stepstone.base.common.component.SCEmptyListViewComponent;
import com.stepstone.base.common.component.SCRetryComponent;
import com.stepstone.base.common.component.actionbanner.SCActionBannerLayoutComponent;
import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar;
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint;
import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.common.view.recyclerview.scroll.SCRecyclerViewScrollListener;
import com.stepstone.base.core.notification.NotificationTransferObject;
import com.stepstone.base.core.paging.PagingListener;
import com.stepstone.base.db.SearchType;
import com.stepstone.base.domain.model.AlertListingsResult;
import com.stepstone.base.domain.model.JobListingModel;
import com.stepstone.base.domain.model.Listing;
import com.stepstone.base.domain.model.ListingAction;
import com.stepstone.base.domain.model.ListingInfo;
import com.stepstone.base.presentation.common.view.state.NetworkStatus;
import com.stepstone.base.presentation.searchresult.alert.navigation.SCJobSearchResultListFromAlertNavigator;
import com.stepstone.base.presentation.searchresult.alert.view.screenconfiguration.SCSplitSearchResultsFromAlertScreenConfiguration;
import com.stepstone.base.presentation.searchresult.alert.view.screenconfiguration.ScreenConfiguration;
import com.stepstone.base.presentation.searchresult.alert.view.screenconfiguration.SearchResultsFromAlertModel;
import com.stepstone.base.presentation.searchresult.alert.view.screenconfiguration.factory.SCSearchResultsFromAlertScreenConfigurationFactory;
import com.stepstone.base.presentation.searchresult.alert.viewmodel.SCJobSearchResultListFromAlertViewModel;
import com.stepstone.base.presentation.searchresult.common.view.adapter.SCAbstractContentItemAdapter;
import com.stepstone.base.presentation.searchresult.common.view.adapter.factory.SCContentItemAdapterFactory;
import com.stepstone.base.presentation.searchresult.common.view.adapter.listener.AdapterListener;
import com.stepstone.base.screen.newlisting.ListingContainer;
import com.stepstone.base.screen.newlisting.NewListingViewHelper;
import com.stepstone.base.screen.searchresult.fragment.list.component.provider.SCEmptyResultListViewComponentTextProvider;
import com.stepstone.base.util.SCCriteriaLabelUtil;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.dependencies.provider.SCViewModelFactory;
import com.stepstone.base.util.jobagent.JobAgentSource;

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
 * Implements the adapter, paging, action-banner and listing-container callbacks, so the adapter,
 * scroll listener, banner and listing views all call back into this one instance.
 */
@SuppressLint("SetTextI18n")
public final class SCJobSearchResultListFromAlertFragment extends SCFragment implements
		AdapterListener, PagingListener, SCActionBannerLayoutComponent.OnActionClickListener, ListingContainer {

	/**
	 * Static holder for newInstance. The null argument selects the marker constructor, which only
	 * delegates to the private one.
	 */
	public static final Companion Companion = new Companion(null);

	/**
	 * Filled by dependency injection before use. getScreenConfigurationFactory, getAdapterFactory
	 * and getCriteriaLabelUtil throw an uninitialized-property exception if their field is still
	 * null when read.
	 */
	@Inject
	public SCSearchResultsFromAlertScreenConfigurationFactory searchResultsFromAlertScreenConfigurationFactory;

	@Inject
	public SCContentItemAdapterFactory adapterFactory;

	@Inject
	public SCJobSearchResultListFromAlertNavigator jobSearchResultListFromAlertNavigator;

	@Inject
	public SCCommonOnScreenMessage commonOnScreenMessage;

	@Inject
	public SCEmptyResultListViewComponentTextProvider emptyListViewComponentTextProvider;

	@Inject
	public SCCriteriaLabelUtil criteriaLabelUtil;

	/**
	 * The view fields are public and never assigned in this class. initialize checks recyclerView,
	 * swipeRefreshLayout and actionBannerLayoutComponent and throws for the first one still null,
	 * while other methods use the fields directly.
	 */
	public Toolbar toolbar;

	public RecyclerView recyclerView;

	public SCDelayedProgressBar progressBar;

	public SCRetryComponent errorRetryView;

	public SCEmptyListViewComponent emptyListViewComponent;

	public SCActionBannerLayoutComponent actionBannerLayoutComponent;

	public SwipeRefreshLayout swipeRefreshLayout;
	/**
	 * Fixed to ALERT and returned unchanged by getSearchType.
	 */
	private final SearchType mSearchType = SearchType.ALERT;

	/**
	 * Created only in initialize. scrollToPosition throws if it runs before that.
	 */
	private SCStickyLayoutManager stickyLayoutManager;

	// Arguments and collaborators are resolved lazily on first access
	private final Lazy entryPoint$delegate = LazyKt.lazy(new EntryPointArgument(this, "entryPoint", null));
	/**
	 * newInstance stores the alert id under the "searchId" key, so this delegate reads that key,
	 * not "alertId".
	 */
	private final Lazy alertId$delegate = LazyKt.lazy(new SearchIdArgument(this, "searchId", null));
	/**
	 * newInstance writes "offersCount" and "notificationTransferObject" only when they are
	 * non-null, so both keys may be absent from the arguments.
	 */
	private final Lazy offersCount$delegate = LazyKt.lazy(new OffersCountArgument(this, "offersCount", 0));
	private final Lazy notificationTransferObject$delegate = LazyKt.lazy(new NotificationArgument(this, "notificationTransferObject", null));
	/**
	 * These three delegates are assigned in the constructor because their suppliers capture the
	 * fragment instance.
	 */
	private final Lazy viewModel$delegate;
	private final Lazy screenConfiguration$delegate;
	private final Lazy searchResultsAdapter$delegate;

	public SCJobSearchResultListFromAlertFragment() {
		// Scopes the view model to this fragment through ViewModelProviders with the injected
		// factory, so the same view model instance is returned while the fragment's view-model
		// store lives.
		final class ViewModelSupplier extends Lambda<SCJobSearchResultListFromAlertViewModel>
				implements Function0<SCJobSearchResultListFromAlertViewModel> {
			@Override
			public final SCJobSearchResultListFromAlertViewModel invoke() {
				ViewModel viewModel = ViewModelProviders.of(SCJobSearchResultListFromAlertFragment.this,
						DependencyInjector.getInstance(SCViewModelFactory.class)).get(SCJobSearchResultListFromAlertViewModel.class);
				Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th\u2026java)).get(T::class.java)");
				return (SCJobSearchResultListFromAlertViewModel) viewModel;
			}

			ViewModelSupplier() {
				super(0);
			}
		}
		viewModel$delegate = LazyKt.lazy(new ViewModelSupplier());

		// Built by the injected factory, which is given this fragment. getLayoutResId,
		// onViewCreated, onStart and the click handlers all read it, so whichever runs first
		// creates it, and the factory must already be injected by then.
		final class ScreenConfigurationSupplier extends Lambda<ScreenConfiguration>
				implements Function0<ScreenConfiguration> {
			@Override
			public final ScreenConfiguration invoke() {
				return SCJobSearchResultListFromAlertFragment.this.getScreenConfigurationFactory().createScreenConfiguration(SCJobSearchResultListFromAlertFragment.this);
			}

			ScreenConfigurationSupplier() {
				super(0);
			}
		}
		screenConfiguration$delegate = LazyKt.lazy(new ScreenConfigurationSupplier());

		// The adapter kind depends on the entry point and the offer count. For an unsupported
		// entry point getAdapterType throws, so the first access to the adapter fails.
		final class SearchResultsAdapterSupplier extends Lambda<SCAbstractContentItemAdapter>
				implements Function0<SCAbstractContentItemAdapter> {
			@Override
			public final SCAbstractContentItemAdapter invoke() {
				return SCJobSearchResultListFromAlertFragment.this.getAdapterFactory().createAdapter(
						SCJobSearchResultListFromAlertFragment.this.getAdapterType(),
						SCJobSearchResultListFromAlertFragment.this.getOffersCountValue());
			}

			SearchResultsAdapterSupplier() {
				super(0);
			}
		}
		searchResultsAdapter$delegate = LazyKt.lazy(new SearchResultsAdapterSupplier());
	}

	/**
	 * Looks up the model at the list position and does nothing if there is none. Otherwise it
	 * builds an application model from the model, the chosen phone number index and the alert id,
	 * and shows the application stepper with the given dialog.
	 */
	@Override
	public void onApplyClicked(int position, int phoneNumberIndex, BottomSheetDialogFragment dialogFragment) {
		JobListingModel jobListingModel = getSearchResultsAdapterValue().getItemAt(position);
		if (jobListingModel != null) {
			getScreenConfigurationValue().showApplicationStepper(getViewModelValue().createApplicationModel(jobListingModel, phoneNumberIndex, getAlertIdValue()), dialogFragment);
		}
	}

	/**
	 * Single-space titles stand in until setToolbarTitles posts the real labels. The navigation
	 * icon routes to the activity's back handling.
	 */
	private final void setupToolbar() {
		toolbar.setTitle(" ");
		toolbar.setSubtitle(" ");
		getSCActivity().setSupportActionBar(toolbar);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				SCJobSearchResultListFromAlertFragment.this.getSCActivity().onBackPressed();
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		getViewModelValue().onResume();
	}

	/**
	 * The listing observer is attached in onStart and detached in onStop, so it is active only
	 * while the fragment is started. The two calls must stay paired.
	 */
	@Override
	public void onStart() {
		super.onStart();
		getScreenConfigurationValue().attachListingObserver();
	}

	@Override
	public void onStop() {
		super.onStop();
		getScreenConfigurationValue().detachListingObserver();
	}

	/**
	 * The layout resource comes from the screen configuration, so the inflated layout follows the
	 * configuration the factory chose.
	 */
	@Override
	protected int getLayoutResId() {
		return getScreenConfigurationValue().getLayoutResId();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkParameterIsNotNull(view, "view");
		super.onViewCreated(view, savedInstanceState);
		// Runs after the superclass has handled the view, so the configuration binds to the
		// complete view hierarchy.
		getScreenConfigurationValue().bindViews(view);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards every result, unfiltered, to the screen configuration.
		getScreenConfigurationValue().forwardActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Order matters here. The view model is initialised with the arguments before its state is
	 * observed. The adapter is created before the sticky layout manager, which takes the same
	 * adapter instance that the recycler view then receives. The scroll listener needs both the
	 * manager and the banner. The nested null checks throw for the first missing view and skip the
	 * remaining wiring.
	 */
	@Override
	protected void initialize(Bundle savedInstanceState) {
		setupToolbar();
		// savedInstanceState is null on a fresh creation and non-null on recreation, so the flag
		// is true only the first time. The notification object may be null when none was passed to
		// newInstance.
		getViewModelValue().initialize(getAlertIdValue(), getEntryPointValue(), savedInstanceState == null, getNotificationObject());
		getViewModelValue().getScreenState().observe(this, new SearchResultsObserver());
		getViewModelValue().subscribeToListingChanges();
		getViewModelValue().subscribeToApplicationChanges();
		Context context = requireContext();
		Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
		SCAbstractContentItemAdapter adapter = getSearchResultsAdapterValue();
		// The lazy delegate returns one adapter instance, so the sticky manager and the recycler
		// view share it.
		stickyLayoutManager = new SCStickyLayoutManager(context, adapter);
		RecyclerView recyclerView = this.recyclerView;
		if (recyclerView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
			throw null;
		}

		recyclerView.setAdapter(getSearchResultsAdapterValue());
		SCStickyLayoutManager stickyLayoutManager = this.stickyLayoutManager;
		if (stickyLayoutManager != null) {
			recyclerView.setLayoutManager(stickyLayoutManager);
			SCStickyLayoutManager manager = this.stickyLayoutManager;
			if (manager == null) {
				Intrinsics.throwUninitializedPropertyAccessException("stickyLayoutManager");
				throw null;
			}

			SCActionBannerLayoutComponent banner = this.actionBannerLayoutComponent;
			if (banner != null) {
				SCRecyclerViewScrollListener listener = new SCRecyclerViewScrollListener(this, manager, banner);
				recyclerView.addOnScrollListener(listener);
				SwipeRefreshLayout refreshLayout = this.swipeRefreshLayout;
				if (refreshLayout != null) {
					// Pull-to-refresh reloads through retrySearch, using the same alert id and
					// entry point as the retry buttons.
					refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
						@Override
						public final void onRefresh() {
							SCJobSearchResultListFromAlertFragment.this.retrySearch();
						}
					});
					SCActionBannerLayoutComponent component = this.actionBannerLayoutComponent;
					if (component != null) {
						component.setOnActionClickListener(this);
						return;
					} else {
						Intrinsics.throwUninitializedPropertyAccessException("actionBannerLayoutComponent");
						throw null;
					}
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
					throw null;
				}
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("actionBannerLayoutComponent");
				throw null;
			}
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("stickyLayoutManager");
			throw null;
		}
	}

	/**
	 * Passes each listing change straight to the screen configuration.
	 */
	@Override
	public void onListingChanged(Listing listing) {
		Intrinsics.checkParameterIsNotNull(listing, "listing");
		getScreenConfigurationValue().setListing(listing);
	}

	@Override
	public ListingAction createListingAction(Listing listing) {
		Intrinsics.checkParameterIsNotNull(listing, "listing");
		// Every listing opened from this screen gets the same fixed flags: false, null and false.
		return new ListingAction(listing, false, null, false);
	}

	/**
	 * Same lookup as onApplyClicked. A missing model at the position is ignored, and a found one
	 * is shown as contact options.
	 */
	@Override
	public void onContactClicked(int position, int phoneNumberIndex) {
		JobListingModel jobListingModel = getSearchResultsAdapterValue().getItemAt(position);
		if (jobListingModel != null) {
			getScreenConfigurationValue().showContactOptions(getViewModelValue().createApplicationModel(jobListingModel, phoneNumberIndex, getAlertIdValue()));
		}

	}

	/**
	 * Same lookup again. Here the application model updates the call-to-action shown by the screen
	 * configuration.
	 */
	@Override
	public void onCallToActionClicked(int position, int phoneNumberIndex) {
		JobListingModel jobListingModel = getSearchResultsAdapterValue().getItemAt(position);
		if (jobListingModel != null) {
			getScreenConfigurationValue().updateCallToAction(getViewModelValue().createApplicationModel(jobListingModel, phoneNumberIndex, getAlertIdValue()));
		}
	}

	/**
	 * Hands the model at the position straight to the view model. The phone number index is not
	 * used.
	 */
	@Override
	public void onListingClicked(int position, int phoneNumberIndex) {
		JobListingModel jobListingModel = getSearchResultsAdapterValue().getItemAt(position);
		getViewModelValue().onListingClicked(jobListingModel);
	}

	@Override
	protected void trackScreenView() {
		// The second argument is true only when the configuration is the split variant, so
		// tracking tells the two layouts apart.
		getViewModelValue().trackScreenView(getEntryPointValue().getTrackingName(), getScreenConfigurationValue() instanceof SCSplitSearchResultsFromAlertScreenConfiguration);
	}

	public final SCSearchResultsFromAlertScreenConfigurationFactory getScreenConfigurationFactory() {
		SCSearchResultsFromAlertScreenConfigurationFactory configurationFactory = this.searchResultsFromAlertScreenConfigurationFactory;
		if (configurationFactory != null) {
			return configurationFactory;
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("searchResultsFromAlertScreenConfigurationFactory");
			throw null;
		}
	}

	/**
	 * showLoading and hideLoading drive the configuration's progress indicator. The private
	 * showProgressBar and hideProgressBar act on this fragment's own progressBar view.
	 */
	@Override
	public void showLoading() {
		getScreenConfigurationValue().showProgressBar();
	}

	@Override
	public void hideLoading() {
		getScreenConfigurationValue().hideProgressBar();
	}

	public final String getAlertTitle() {
		return getViewModelValue().getAlertTitle();
	}

	public final SCContentItemAdapterFactory getAdapterFactory() {
		SCContentItemAdapterFactory factory = this.adapterFactory;
		if (factory != null) {
			return factory;
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("adapterFactory");
			throw null;
		}
	}

	/**
	 * The position is not used. Every login request opens the same login screen.
	 */
	@Override
	public void onLoginRequired(int position) {
		jobSearchResultListFromAlertNavigator.openLoginScreen();
	}

	/**
	 * Passes a callback bound to this fragment. When the view model invokes it with an offer id,
	 * showUnArchivedSnackbar runs, and that snackbar's action archives the offer again.
	 */
	@Override
	public void onUnArchiveApplication(Integer offerId) {
		final class ApplicationUnArchivedReference extends FunctionReference implements Function1 {
			@Override
			public Object invoke(Object value) {
				invoke((Integer) value);
				return Unit.INSTANCE;
			}

			/**
			 * invoke(Object) casts its argument to Integer and calls this method, and receiver is
			 * the fragment given to the constructor.
			 */
			public final void invoke(Integer offerId) {
				((SCJobSearchResultListFromAlertFragment) receiver).showUnArchivedSnackbar(offerId);
			}

			ApplicationUnArchivedReference(SCJobSearchResultListFromAlertFragment fragment) {
				super(1, fragment);
			}

			@Override
			public final String j() {
				return "onApplicationUnArchived";
			}

			@Override
			public final KDeclarationContainer k() {
				return Reflection.a(SCJobSearchResultListFromAlertFragment.class);
			}

			@Override
			public final String m() {
				return "onApplicationUnArchived(Ljava/lang/Integer;)V";
			}
		}
		getViewModelValue().setApplicationArchived(offerId, false, new ApplicationUnArchivedReference(this));
	}

	/**
	 * Mirrors onUnArchiveApplication with archived set to true. The callback shows
	 * showArchivedSnackbar, whose action unarchives the offer.
	 */
	@Override
	public void onArchiveApplication(Integer offerId) {
		final class ApplicationArchivedReference extends FunctionReference implements Function1 {
			@Override
			public Object invoke(Object value) {
				invoke((Integer) value);
				return Unit.INSTANCE;
			}

			public final void invoke(Integer offerId) {
				((SCJobSearchResultListFromAlertFragment) receiver).showArchivedSnackbar(offerId);
			}

			ApplicationArchivedReference(SCJobSearchResultListFromAlertFragment fragment) {
				super(1, fragment);
			}

			@Override
			public final String j() {
				return "onApplicationArchived";
			}

			@Override
			public final KDeclarationContainer k() {
				return Reflection.a(SCJobSearchResultListFromAlertFragment.class);
			}

			@Override
			public final String m() {
				return "onApplicationArchived(Ljava/lang/Integer;)V";
			}
		}
		getViewModelValue().setApplicationArchived(offerId, true, new ApplicationArchivedReference(this));
	}

	/**
	 * Sets the adapter's selected position to -1, a value no list row can have.
	 */
	public final void resetScrollPosition() {
		getSearchResultsAdapterValue().setSelectedPosition(-1);
	}

	/**
	 * Converts the adapter position to its position within its section before selecting it,
	 * because the adapter's selection is given in section terms while callers pass raw adapter
	 * positions.
	 */
	public final void refreshItem(int adapterPosition) {
		SCAbstractContentItemAdapter adapter = getSearchResultsAdapterValue();
		adapter.setSelectedPosition(getSearchResultsAdapterValue().getPositionInSection(adapterPosition));
	}

	/**
	 * Selects the item first, then hands the raw, unconverted adapter position to the sticky
	 * layout manager.
	 */
	public final void scrollToPosition(int adapterPosition) {
		refreshItem(adapterPosition);
		LinearLayoutManager scCaLinearLayoutManager = this.stickyLayoutManager;
		if (scCaLinearLayoutManager != null) {
			scCaLinearLayoutManager.i(adapterPosition);
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("stickyLayoutManager");
			throw null;
		}
	}

	public final void openModel(SearchResultsFromAlertModel model) {
		Intrinsics.checkParameterIsNotNull(model, "model");
		jobSearchResultListFromAlertNavigator.open(model);
	}

	public final void navigateToModel(SearchResultsFromAlertModel model) {
		Intrinsics.checkParameterIsNotNull(model, "model");
		jobSearchResultListFromAlertNavigator.navigateTo(model);
	}

	/**
	 * Uses the view model's default-argument form. Mask 1 makes the first parameter take its
	 * declared default instead of the false passed here.
	 */
	@Override
	public void onLoadMore() {
		SCJobSearchResultListFromAlertViewModel.loadNextPage$default(getViewModelValue(), false, 1, null);
	}

	@Override
	public SearchType getSearchType() {
		return mSearchType;
	}

	@Override
	public SCActivity getHostActivity() {
		return getSCActivity();
	}

	/**
	 * The job-agent source and listing-closed handling use the ListingContainer defaults, and the
	 * visited and applied checks use NewListingViewHelper, each given this fragment.
	 */
	@Override
	public JobAgentSource getJobAgentSource() {
		return ListingContainer.DefaultImpls.getJobAgentSource(this);
	}

	@Override
	public boolean isListingVisited(String id) {
		return NewListingViewHelper.isListingVisited(this, id);
	}

	@Override
	public boolean isListingApplied(String id) {
		return NewListingViewHelper.isListingApplied(this, id);
	}

	@Override
	public void onListingClosed() {
		ListingContainer.DefaultImpls.onListingClosed(this);
	}

	/**
	 * Reports the view model's own flag, so paging sees the same loading state the view model
	 * keeps.
	 */
	@Override
	public boolean isLoadingMore() {
		return getViewModelValue().isLoadingMore();
	}

	public final void setSearchQuery(String query) {
		getViewModelValue().setSearchQuery(query);
	}

	@Override
	public void onListingInfoReceived(ListingInfo info) {
		Intrinsics.checkParameterIsNotNull(info, "info");
		getScreenConfigurationValue().showListingInfo(info);
	}

	/**
	 * With no results, it clears the adapter, hides the list and shows the empty view labelled
	 * with the alert's what and where criteria. onComplete is dropped on this path and reaches
	 * only the adapter when results exist.
	 */
	private final void showResultsOrEmpty(AlertListingsResult searchResults, Function0<Unit> onComplete) {
		if (searchResults.getResults().isEmpty()) {
			clearResults();
			this.hideSwipeRefreshLayout();
			SCCriteriaLabelUtil label = this.criteriaLabelUtil;
			if (label != null) {
				showEmptyList(label.getWhatLabel(searchResults), label.getWhereLabel(searchResults));
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("criteriaLabelUtil");
				throw null;
			}
		} else {
			hideEmptyListView();
			showSearchResults(searchResults, onComplete);
		}
	}

	/**
	 * Stops the refresh spinner and makes the list visible (0 is View.VISIBLE). wasEmpty is read
	 * before setOffers replaces the content, so showResults learns whether the list was empty
	 * before this update. The header provider is set on every call.
	 */
	private final void showSearchResults(AlertListingsResult searchResults, Function0<Unit> onComplete) {
		swipeRefreshLayout.setRefreshing(false);
		swipeRefreshLayout.setVisibility(0);
		boolean wasEmpty = getSearchResultsAdapterValue().isEmpty();
		getSearchResultsAdapterValue().setOffers(searchResults.getResults().getOffers(), searchResults.getResults().getNewOffers(), searchResults.getResults().getOlderOffers(), onComplete);
		getScreenConfigurationValue().showResults(searchResults.getResults().getOffers(), wasEmpty);
		getSearchResultsAdapterValue().setHeaderProvider(this);
	}

	/**
	 * Configures the retry view's text, text height and icon before making it visible.
	 */
	private final void showErrorComponent(int title, int heightRes, int iconRes) {
		errorRetryView.setup(title, heightRes, iconRes);
		errorRetryView.setVisibility(0);
	}

	private final void showProgressBar() {
		progressBar.setVisibility(0);
	}

	private final void hideProgressBar() {
		progressBar.hide();
	}

	/**
	 * 8 is View.GONE, so the list also stops taking layout space.
	 */
	private final void hideSwipeRefreshLayout() {
		swipeRefreshLayout.setVisibility(8);
	}

	/**
	 * The snackbar's action calls the view model to unarchive the same offer, this time without a
	 * callback, so undoing shows no further snackbar.
	 */
	private final void showArchivedSnackbar(final Integer offerId) {
		commonOnScreenMessage.show(StringResources.sc_appstepper_snackbar_offer_archived, new View.OnClickListener() {
			@Override
			public final void onClick(View it) {
				SCJobSearchResultListFromAlertFragment.this.getViewModelValue().setApplicationArchived(offerId, false);
			}
		});
	}

	/**
	 * The reverse of showArchivedSnackbar: its action archives the offer again without a callback.
	 */
	private final void showUnArchivedSnackbar(final Integer offerId) {
		commonOnScreenMessage.show(StringResources.sc_appstepper_snackbar_offer_un_archived, new View.OnClickListener() {
			@Override
			public final void onClick(View it) {
				SCJobSearchResultListFromAlertFragment.this.getViewModelValue().setApplicationArchived(offerId, true);
			}
		});
	}

	/**
	 * The error and no-internet views differ only in message, text height and icon. Both retry
	 * buttons call retrySearch.
	 */
	private final void showErrorState() {
		showErrorComponent(StringResources.sc_lbl_error_details, DimenResources.sc_error_component_text_height, DrawableResources.ic_result_list_error_64dp);
		errorRetryView.setOnRetryButtonClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View it) {
				SCJobSearchResultListFromAlertFragment.this.retrySearch();
			}
		});
	}

	private final void showNoInternetState() {
		showErrorComponent(StringResources.sc_lbl_no_internet_connection_details, DimenResources.sc_no_internet_connection_component_text_height, DrawableResources.ic_result_list_no_internet_connection_68dp);
		errorRetryView.setOnRetryButtonClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View it) {
				SCJobSearchResultListFromAlertFragment.this.retrySearch();
			}
		});
	}

	private final void hideErrorRetryView() {
		errorRetryView.setVisibility(8);
	}

	/**
	 * Shows the empty view with details built from the what and where labels. The provider's
	 * result is checked for null before use.
	 */
	private final void showEmptyList(String whatLabel, String whereLabel) {
		emptyListViewComponent.setVisibility(0);
		Spanned spanned = emptyListViewComponentTextProvider.getEmptyListDetails(whatLabel, whereLabel);
		SCEmptyListViewComponent scEmptyListViewComponent = emptyListViewComponent;
		Intrinsics.checkExpressionValueIsNotNull(spanned, "spanned");
		scEmptyListViewComponent.setDetails(spanned);
	}

	private final void hideEmptyListView() {
		emptyListViewComponent.setVisibility(8);
	}

	/**
	 * Posts the update to the toolbar's queue, so it runs after the current callback returns. It
	 * reads the toolbar through getToolbar, which throws if the field is null by then.
	 */
	private final void setToolbarTitles(final String title, final String subtitle) {
		toolbar.post(new Runnable() {
			@Override
			public final void run() {
				SCJobSearchResultListFromAlertFragment.this.getToolbar().setTitle(title);
				SCJobSearchResultListFromAlertFragment.this.getToolbar().setSubtitle(subtitle);
			}
		});
	}

	/**
	 * Reloads with the same alert id and entry point the view model was initialised with. It
	 * serves the two retry buttons and pull-to-refresh.
	 */
	private final void retrySearch() {
		getViewModelValue().reloadSearchResults(getAlertIdValue(), getEntryPointValue());
	}

	/**
	 * Empties the adapter and switches the configuration to its empty state. The fragment's own
	 * empty view is left as it is.
	 */
	private final void clearResults() {
		getSearchResultsAdapterValue().clearOffers();
		getScreenConfigurationValue().showEmptyState();
	}

	/**
	 * Compares the entry point by identity with singleton instances. MultiplePushNotification
	 * gives SPLIT_NEW_OFFERS, AlertList gives OFFERS_ONLY, and any other entry point throws
	 * IllegalStateException.
	 */
	private final SCContentItemAdapterFactory.ContentItemAdapterType getAdapterType() {
		SCContentItemAdapterFactory.ContentItemAdapterType type = null;
		if (getEntryPointValue() == SCSearchResultsScreenEntryPoint.Alerts.MultiplePushNotification.INSTANCE) {
			type = SCContentItemAdapterFactory.ContentItemAdapterType.SPLIT_NEW_OFFERS;
		} else if (getEntryPointValue() == SCSearchResultsScreenEntryPoint.Alerts.AlertList.INSTANCE) {
			type = SCContentItemAdapterFactory.ContentItemAdapterType.OFFERS_ONLY;
		} else {
			throw new IllegalStateException("Unsupported entry point: " + getEntryPointValue());
		}

		return type;
	}

	private final String getAlertIdValue() {
		return (String) this.alertId$delegate.getValue();
	}

	public final SCCriteriaLabelUtil getCriteriaLabelUtil() {
		SCCriteriaLabelUtil labelUtil = this.criteriaLabelUtil;
		if (labelUtil != null) {
			return labelUtil;
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("criteriaLabelUtil");
			throw null;
		}
	}

	/**
	 * The alert id serves as this container's source id.
	 */
	@Override
	public Object getSourceId() {
		return getAlertIdValue();
	}

	private final SCSearchResultsScreenEntryPoint.Alerts getEntryPointValue() {
		return (SCSearchResultsScreenEntryPoint.Alerts) this.entryPoint$delegate.getValue();
	}

	/**
	 * The delegate's value is unboxed to int here.
	 */
	private final int getOffersCountValue() {
		return (Integer) this.offersCount$delegate.getValue();
	}

	private final NotificationTransferObject getNotificationObject() {
		return (NotificationTransferObject) this.notificationTransferObject$delegate.getValue();
	}

	private final SCJobSearchResultListFromAlertViewModel getViewModelValue() {
		return (SCJobSearchResultListFromAlertViewModel) this.viewModel$delegate.getValue();
	}

	private final ScreenConfiguration getScreenConfigurationValue() {
		return (ScreenConfiguration) this.screenConfiguration$delegate.getValue();
	}

	private final SCAbstractContentItemAdapter getSearchResultsAdapterValue() {
		return (SCAbstractContentItemAdapter) this.searchResultsAdapter$delegate.getValue();
	}

	/**
	 * Returns whatever index the adapter's indexOfOffer gives for a filter on the listing's server
	 * id.
	 */
	public final int getPositionOfListing(String listingServerId) {
		Intrinsics.checkParameterIsNotNull(listingServerId, "listingServerId");
		return getSearchResultsAdapterValue().indexOfOffer(new ListingIdFilter(listingServerId));
	}

	/**
	 * A null sheet is ignored. A non-null one is shown with an empty tag.
	 */
	public final void showBottomSheet(BottomSheetDialogFragment bottomSheetDialogFragment) {
		if (bottomSheetDialogFragment != null) {
			bottomSheetDialogFragment.show(getFragmentManager(), "");
		}
	}


	public final SCActionBannerLayoutComponent getActionBannerLayoutComponent() {
		SCActionBannerLayoutComponent component = this.actionBannerLayoutComponent;
		if (component != null) {
			return component;
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("actionBannerLayoutComponent");
			throw null;
		}
	}

	public final Toolbar getToolbar() {
		Toolbar toolbar = this.toolbar;
		if (toolbar != null) {
			return toolbar;
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("toolbar");
			throw null;
		}
	}

	/**
	 * Dispatches each screen state by network status to one handler, then updates the banner and
	 * toolbar from the same state.
	 */
	final class SearchResultsObserver implements Observer<SCJobSearchResultListFromAlertViewModel.ScreenState> {

		public SearchResultsObserver() {
		}

		/**
		 * Keeps previously loaded results visible on error when the state still holds a non-empty
		 * list. Only when there is nothing to show does it hide the list, clear the adapter and
		 * show the error retry view. Date labels are turned off on both paths.
		 */
		private final void handleErrorState(SCJobSearchResultListFromAlertViewModel.ScreenState screenState) {
			SCJobSearchResultListFromAlertFragment.this.getSearchResultsAdapterValue().setWithDateLabels(false);
			SCJobSearchResultListFromAlertFragment.this.hideProgressBar();
			if (screenState.getSearchResults() != null && !screenState.getSearchResults().getResults().isEmpty()) {
				SCJobSearchResultListFromAlertFragment.this.hideErrorRetryView();
				SCJobSearchResultListFromAlertFragment.this.showResultsOrEmpty(screenState.getSearchResults(), new ErrorStateCallback(this));
			} else {
				SCJobSearchResultListFromAlertFragment.this.hideSwipeRefreshLayout();
				SCJobSearchResultListFromAlertFragment.this.clearResults();
				SCJobSearchResultListFromAlertFragment.this.showErrorState();
			}
		}

		/**
		 * Same branching as handleErrorState, but shows the no-internet retry view when there are
		 * no results to keep.
		 */
		private final void handleNoInternetState(SCJobSearchResultListFromAlertViewModel.ScreenState screenState) {
			SCJobSearchResultListFromAlertFragment.this.getSearchResultsAdapterValue().setWithDateLabels(false);
			SCJobSearchResultListFromAlertFragment.this.hideProgressBar();
			if (screenState.getSearchResults() != null && !screenState.getSearchResults().getResults().isEmpty()) {
				SCJobSearchResultListFromAlertFragment.this.hideErrorRetryView();
				SCJobSearchResultListFromAlertFragment.this.showResultsOrEmpty(screenState.getSearchResults(), new NoInternetStateCallback(this));
			} else {
				SCJobSearchResultListFromAlertFragment.this.hideSwipeRefreshLayout();
				SCJobSearchResultListFromAlertFragment.this.clearResults();
				SCJobSearchResultListFromAlertFragment.this.showNoInternetState();
			}
		}

		/**
		 * Shows the progress bar and hides any retry view. Results already present stay on screen
		 * with date labels on. Without them the adapter is cleared, and the list's visibility is
		 * left unchanged.
		 */
		private final void handleLoadingState(SCJobSearchResultListFromAlertViewModel.ScreenState screenState) {
			SCJobSearchResultListFromAlertFragment.this.showProgressBar();
			SCJobSearchResultListFromAlertFragment.this.hideErrorRetryView();
			if (screenState.getSearchResults() != null && !screenState.getSearchResults().getResults().isEmpty()) {
				SCJobSearchResultListFromAlertFragment.this.getSearchResultsAdapterValue().setWithDateLabels(true);
				SCJobSearchResultListFromAlertFragment.this.showResultsOrEmpty(screenState.getSearchResults(), null);
			} else {
				SCJobSearchResultListFromAlertFragment.this.getSearchResultsAdapterValue().setWithDateLabels(false);
				SCJobSearchResultListFromAlertFragment.this.clearResults();
			}
		}

		/**
		 * Date labels follow the state's flag. A Success state is expected to carry search
		 * results, and a null one ends in a NullPointerException.
		 */
		private final void handleResultsState(SCJobSearchResultListFromAlertViewModel.ScreenState screenState) {
			SCJobSearchResultListFromAlertFragment.this.getSearchResultsAdapterValue().setWithDateLabels(!screenState.isDateLabelsHidden());
			SCJobSearchResultListFromAlertFragment.this.hideProgressBar();
			SCJobSearchResultListFromAlertFragment.this.hideErrorRetryView();
			SCJobSearchResultListFromAlertFragment fragment = SCJobSearchResultListFromAlertFragment.this;
			AlertListingsResult searchResults = screenState.getSearchResults();
			if (searchResults == null) {
				Intrinsics.throwNpe();
				throw null;
			}
			fragment.showResultsOrEmpty(searchResults, null);
		}

		/**
		 * A null state is ignored. A status outside the four handled ones leaves the list
		 * untouched, but the banner and toolbar logic below still runs.
		 */
		@Override
		public void onChanged(SCJobSearchResultListFromAlertViewModel.ScreenState screenState) {
			if (screenState != null) {
				NetworkStatus networkStatus = screenState.getNetworkStatus();
				if (Intrinsics.areEqual(networkStatus, NetworkStatus.Loading.INSTANCE)) {
					this.handleLoadingState(screenState);
				} else if (Intrinsics.areEqual(networkStatus, NetworkStatus.Success.INSTANCE)) {
					this.handleResultsState(screenState);
				} else if (Intrinsics.areEqual(networkStatus, NetworkStatus.NoInternet.INSTANCE)) {
					this.handleNoInternetState(screenState);
				} else if (networkStatus instanceof NetworkStatus.Error) {
					this.handleErrorState(screenState);
				}

				// Show the banner when it is hidden, or update it when it is shown and a change is requested
				if (!SCJobSearchResultListFromAlertFragment.this.getActionBannerLayoutComponent().isActionBannerVisible() && screenState.isActionBannerVisible()) {
					SCJobSearchResultListFromAlertFragment.this.getActionBannerLayoutComponent().setActionBannerVisible(screenState.isActionBannerVisible());
				}
				// Example: banner shown and the state asks for it hidden. If
				// shouldUpdateActionBanner is false it stays shown; if true it is hidden. When the
				// first check has just shown it, this check may apply the same value again.
				if (SCJobSearchResultListFromAlertFragment.this.getActionBannerLayoutComponent().isActionBannerVisible() && screenState.shouldUpdateActionBanner()) {
					SCJobSearchResultListFromAlertFragment.this.getActionBannerLayoutComponent().setActionBannerVisible(screenState.isActionBannerVisible());
				}
				// Toolbar titles follow the latest results: the what label with its count as the
				// title and the where label as the subtitle. A state without results keeps the
				// current titles.
				AlertListingsResult searchResults = screenState.getSearchResults();
				if (searchResults != null) {
					SCJobSearchResultListFromAlertFragment fragment = SCJobSearchResultListFromAlertFragment.this;
					String whatLabel = fragment.getCriteriaLabelUtil().getWhatLabelWithCount(searchResults);
					Intrinsics.checkExpressionValueIsNotNull((Object) whatLabel, "criteriaLabelUtil.getWhatLabelWithCount(it)");
					String whereLabel = SCJobSearchResultListFromAlertFragment.this.getCriteriaLabelUtil().getWhereLabel(searchResults);
					Intrinsics.checkExpressionValueIsNotNull((Object) whereLabel, "criteriaLabelUtil.getWhereLabel(it)");
					fragment.setToolbarTitles(whatLabel, whereLabel);
				}
			}
		}
	}

	public static final class Companion {

		private Companion() {
		}

		/**
		 * Only the entry point and the alert id are required. The entry point is accepted as any
		 * SCSearchResultsScreenEntryPoint, but getEntryPointValue casts it to the Alerts type, and
		 * getAdapterType accepts only two of its instances.
		 */
		public final SCJobSearchResultListFromAlertFragment newInstance(SCSearchResultsScreenEntryPoint activityEntryPoint, String alertId, Integer offersCount, NotificationTransferObject notificationTransferObject) {
			Intrinsics.checkParameterIsNotNull(activityEntryPoint, "activityEntryPoint");
			Intrinsics.checkParameterIsNotNull(alertId, "alertId");
			SCJobSearchResultListFromAlertFragment fragment = new SCJobSearchResultListFromAlertFragment();
			Bundle bundle = new Bundle();
			bundle.putParcelable("entryPoint", activityEntryPoint);
			bundle.putString("searchId", alertId);
			if (offersCount != null) {
				bundle.putInt("offersCount", offersCount.intValue());
			}

			if (notificationTransferObject != null) {
				bundle.putSerializable("notificationTransferObject", notificationTransferObject);
			}

			fragment.setArguments(bundle);
			return fragment;
		}

		/**
		 * Lets the fragment's static field be built with a null marker. It delegates to the
		 * private constructor.
		 */
		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}

	// Property metadata for the lazily initialised delegates
	static final KProperty[] $$delegatedProperties = new KProperty[]{
			  Reflection.a(new PropertyReference1Impl(Reflection.a(SCJobSearchResultListFromAlertFragment.class), "entryPoint", "getEntryPoint()Lcom/stepstone/base/common/entrypoint/SCSearchResultsScreenEntryPoint$Alerts;")),
			  Reflection.a(new PropertyReference1Impl(Reflection.a(SCJobSearchResultListFromAlertFragment.class), "alertId", "getAlertId()Ljava/lang/String;")),
			  Reflection.a(new PropertyReference1Impl(Reflection.a(SCJobSearchResultListFromAlertFragment.class), "offersCount", "getOffersCount()I")),
			  Reflection.a(new PropertyReference1Impl(Reflection.a(SCJobSearchResultListFromAlertFragment.class), "notificationTransferObject", "getNotificationTransferObject()Lcom/stepstone/base/common/model/SCNotificationTransferObject;")),
			  Reflection.a(new PropertyReference1Impl(Reflection.a(SCJobSearchResultListFromAlertFragment.class), "viewModel", "getViewModel()Lcom/stepstone/base/presentation/searchresult/alert/viewmodel/SCJobSearchResultListFromAlertViewModel;")),
			  Reflection.a(new PropertyReference1Impl(Reflection.a(SCJobSearchResultListFromAlertFragment.class), "screenConfiguration", "getScreenConfiguration()Lcom/stepstone/base/presentation/searchresult/alert/view/screenconfiguration/SCAbstractSearchResultsFromAlertScreenConfiguration;")),
			  Reflection.a(new PropertyReference1Impl(Reflection.a(SCJobSearchResultListFromAlertFragment.class), "searchResultsAdapter", "getSearchResultsAdapter()Lcom/stepstone/base/presentation/searchresult/common/view/adapter/SCAbstractContentItemAdapter;"))};
}
