/*
 * An abstract LinearLayout holding an apply button and a save (star) button for one listing. Apply
 * logic, state saving and event-bus registration are delegated to an injected application helper.
 * The constructor stores the container, search and recommendation data, then inflates, binds and
 * injects through setup, and finally initialises the helper. setListing picks the apply type,
 * button label and icon. A tap or an accepted contextual hint runs performApply, which starts the
 * apply and then may report an activity score. Subclasses supply the layout and may add views
 * whose touch area is expanded.
 */
package com.stepstone.base.screen.listing.component.applynow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.component.starbutton.SCStarButton;
import com.stepstone.base.common.entrypoint.RecommendationParams;
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint;
import com.stepstone.base.data.mapper.SCListingMapper;
import com.stepstone.base.db.SearchFilter;
import app.model.ApplyType;
import com.stepstone.base.db.model.Listing;
import com.stepstone.base.domain.interactor.SCActivityScoreActivityReportingUseCase;
import com.stepstone.base.domain.interactor.base.UseCaseExecutor;
import com.stepstone.base.domain.model.ActivityScoreData;
import com.stepstone.base.domain.model.ApplicationType;
import app.repository.ApplyStatusRepository;
import com.stepstone.base.screen.listing.ListingContainer;
import com.stepstone.base.screen.listing.component.applynow.config.SCApplyButtonConfig;
import com.stepstone.base.screen.listing.component.applynow.helper.SCApplyNowComponentApplicationHelper;
import com.stepstone.base.util.SCDateFormatter;
import com.stepstone.base.util.SCViewUtil;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.hints.SCContextualHintsUtil;
import com.stepstone.base.util.hints.listener.ContextualHintsListener;
import com.stepstone.base.util.view.SCOnSingleClickListener;
import com.stepstone.borowf01.R;

import javax.inject.Inject;

import timber.log.Timber;

@SuppressLint("ViewConstructor")
public abstract class SCAbstractApplyNowComponent extends LinearLayout implements
		View.OnClickListener, ContextualHintsListener {

	/**
	 * Injected by DependencyInjector.inject inside setup, which runs only when the container
	 * returns a non-null activity. The constructor then calls init on this helper.
	 */
	@Inject
	public SCApplyNowComponentApplicationHelper applicationHelper;

	@Inject
	public SCDateFormatter dateFormatter;

	@Inject
	public SCApplyButtonConfig applyButtonConfig;

	@Inject
	public ApplyStatusRepository applyStatusRepository;

	@Inject
	public SCActivityScoreActivityReportingUseCase activityScoreActivityReportingUseCase;

	@Inject
	public SCListingMapper listingMapper;

	@Inject
	public SCViewUtil viewUtil;

	@Inject
	public SCContextualHintsUtil contextualHintsUtil;

	@BindView
	public Button applyNowButton;

	@BindView
	public SCStarButton saveButton;

	/**
	 * Set in setListing from applyButtonConfig.isApplyEnabled for the listing's apply type, and
	 * false until a non-null listing is set. It gates the stone icon on the apply button and the
	 * contextual apply hint.
	 */
	private boolean applyTypeAllowed;

	private boolean shouldShowJobSavedAsPendingSnackbar;

	/**
	 * Set by updateApplyState and downgraded to OTHER when an INTERNAL, INTERNAL_BROWSER or
	 * EXTERNAL type comes with an empty URL. OTHER selects the send label instead of the apply-now
	 * label.
	 */
	@Nullable
	private ApplyType applyType;

	@Nullable
	private Listing listing;

	@Nullable
	private String applyUrl;

	@NonNull
	protected final ListingContainer getListingContainer() {
		return listingContainer;
	}

	protected final void setListingContainer(@NonNull ListingContainer listingContainer) {
		this.listingContainer = listingContainer;
	}

	protected final String getListingServerId() {
		return listingServerId;
	}

	protected final void setListingServerId(String listingServerId) {
		this.listingServerId = listingServerId;
	}

	protected final RecommendationParams getRecommendationParams() {
		return recommendationParams;
	}

	protected final void setRecommendationParams(RecommendationParams recommendationParams) {
		this.recommendationParams = recommendationParams;
	}

	protected final SCScreenEntryPoint getEntryPoint() {
		return entryPoint;
	}

	protected final void setEntryPoint(SCScreenEntryPoint entryPoint) {
		this.entryPoint = entryPoint;
	}

	@NonNull
	private ListingContainer listingContainer;
	private String listingServerId;
	@Nullable
	private RecommendationParams recommendationParams;
	@Nullable
	private SCScreenEntryPoint entryPoint;

	/**
	 * Taken from the container in the constructor; when it is null, setup is skipped and
	 * showContextualHints does nothing.
	 */
	@Nullable
	private SCActivity activity;

	/**
	 * Both this and criteriaId are wrapped in SearchParams for the helper; both are null when the
	 * shorter constructor is used.
	 */
	private SearchFilter searchType;
	private Object criteriaId;

	/**
	 * Fields are assigned before setup because setup reads them: injection needs activity, and
	 * setupStarButton passes recommendationParams to the save button. Assigning them later would
	 * leave null values in those calls.
	 */
	public SCAbstractApplyNowComponent(ListingContainer listingContainer, String listingServerId, SearchFilter searchFilter, Object criteriaId, @Nullable RecommendationParams recommendationParams, @Nullable SCScreenEntryPoint entryPoint) {
		super(listingContainer.getActivity());

		this.searchType = searchFilter;
		this.criteriaId = criteriaId;
		this.listingContainer = listingContainer;
		this.listingServerId = listingServerId;
		this.recommendationParams = recommendationParams;
		this.entryPoint = entryPoint;

		this.activity = this.listingContainer.getActivity();
		if (activity != null) {
			setup(activity);
		}
		// The helper receives the bound apply button, so this call must come after setup has
		// inflated and bound the layout.
		applicationHelper.init(listingContainer, listingServerId, new SCApplyNowComponentApplicationHelper.SearchParams(searchType, criteriaId), applyNowButton, recommendationParams, entryPoint);
	}

	/**
	 * Delegates with a null search filter and criteria id, for listings opened outside a search.
	 */
	public SCAbstractApplyNowComponent(@NonNull ListingContainer listingContainer, String listingServerId, @Nullable RecommendationParams recommendationParams, @Nullable SCScreenEntryPoint entryPoint) {
		this(listingContainer, listingServerId, null, null, recommendationParams, entryPoint);
	}

	/**
	 * The config decides using a single flag that is true only when the apply button is enabled
	 * and the apply type is allowed. Passing this as the listener means that accepting the hint
	 * calls onContextualHintAccepted, which applies at once.
	 */
	public final void showContextualHints() {
		if (applyButtonConfig.isFeatureEnabled(applyNowButton.isEnabled() && applyTypeAllowed) && activity != null) {
			contextualHintsUtil.showApplyHint(activity, applyNowButton, this);
		}
	}

	@Override
	public void onContextualHintAccepted() {
		performApply();
	}

	/**
	 * The helper is unregistered from its event bus when the view leaves the window, so events no
	 * longer reach a detached component.
	 */
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		applicationHelper.unregisterEventBus();
	}

	/**
	 * Reached from the single-click listener set in setupApplyNowListener and only logs before
	 * applying. The same performApply path is used by the contextual hint.
	 */
	@Override
	@SuppressLint("StringFormatMatches")
	public void onClick(View v) {
		Timber.d("Apply type do be handled on apply button tap: %s", applyType);
		performApply();
	}

	/**
	 * The apply button is enabled only when both flags are true, while the save button uses only
	 * enabled. For example, (true, false) disables apply but passes true to the save button.
	 */
	public void setEnabledState(boolean enabled, boolean enableWithCheck) {
		setApplyButtonEnabled(enabled && enableWithCheck);
		saveButton.setEnabledWithCheck(enabled);
	}

	/**
	 * Visibility is pushed to both buttons as well as this layout, so they always follow the
	 * component.
	 */
	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		applyNowButton.setVisibility(visibility);
		saveButton.setVisibility(visibility);
	}

	public final Button getApplyNowButton() {
		return applyNowButton;
	}

	public final void setApplyNowButton(Button applyNowButton) {
		this.applyNowButton = applyNowButton;
	}

	public final SCStarButton getSaveButton() {
		return saveButton;
	}

	public final void setSaveButton(SCStarButton saveButton) {
		this.saveButton = saveButton;
	}

	public final SCViewUtil getViewUtil() {
		return viewUtil;
	}

	public final void setViewUtil(SCViewUtil viewUtil) {
		this.viewUtil = viewUtil;
	}

	public final SCDateFormatter getDateFormatter() {
		return dateFormatter;
	}

	public final void setDateFormatter(SCDateFormatter dateFormatter) {
		this.dateFormatter = dateFormatter;
	}

	public final SCApplyButtonConfig getApplyButtonConfig() {
		return applyButtonConfig;
	}

	public final void setApplyButtonConfig(SCApplyButtonConfig applyButtonConfig) {
		this.applyButtonConfig = applyButtonConfig;
	}

	public final SCApplyNowComponentApplicationHelper getApplicationHelper() {
		return applicationHelper;
	}

	public final void setApplicationHelper(SCApplyNowComponentApplicationHelper applicationHelper) {
		this.applicationHelper = applicationHelper;
	}

	@NonNull
	public final SCContextualHintsUtil getContextualHintsUtil$app_stepstoneRelease() {
		return contextualHintsUtil;
	}

	public final void setContextualHintsUtil$app_stepstoneRelease(@NonNull SCContextualHintsUtil contextualHintsUtil) {
		this.contextualHintsUtil = contextualHintsUtil;
	}

	@NonNull
	public final ApplyStatusRepository getApplyStatusRepository$app_stepstoneRelease() {
		return applyStatusRepository;
	}

	public final void setApplyStatusRepository$app_stepstoneRelease(@NonNull ApplyStatusRepository applyStatusRepository) {
		this.applyStatusRepository = applyStatusRepository;
	}

	public final SCActivityScoreActivityReportingUseCase getActivityScoreActivityReportingUseCase() {
		return activityScoreActivityReportingUseCase;
	}

	public final void setActivityScoreActivityReportingUseCase(SCActivityScoreActivityReportingUseCase activityScoreActivityReportingUseCase) {
		this.activityScoreActivityReportingUseCase = activityScoreActivityReportingUseCase;
	}

	public final SCListingMapper getListingMapper() {
		return listingMapper;
	}

	public final void setListingMapper(SCListingMapper listingMapper) {
		this.listingMapper = listingMapper;
	}

	public final void setShouldShowJobSavedAsPendingSnackbar(boolean shouldShowJobSavedAsPendingSnackbar) {
		this.shouldShowJobSavedAsPendingSnackbar = shouldShowJobSavedAsPendingSnackbar;
	}

	public final boolean getShouldShowJobSavedAsPendingSnackbar() {
		return applicationHelper.isJobSavedAsPending();
	}


	@Nullable
	protected final ApplyType getApplyType() {
		return applyType;
	}

	protected final void setApplyType(@Nullable ApplyType applyType) {
		this.applyType = applyType;
	}

	@Nullable
	protected final String getApplyUrl() {
		return applyUrl;
	}

	protected final void setApplyUrl(@Nullable String applyUrl) {
		this.applyUrl = applyUrl;
	}

	@Nullable
	protected final SCActivity getActivity() {
		return activity;
	}

	protected final void setActivity(@Nullable SCActivity activity) {
		this.activity = activity;
	}

	protected final SearchFilter getSearchType() {
		return searchType;
	}

	protected final void setSearchType(SearchFilter searchType) {
		this.searchType = searchType;
	}

	protected final Object getCriteriaId() {
		return criteriaId;
	}

	protected final void setCriteriaId(Object criteriaId) {
		this.criteriaId = criteriaId;
	}

	/**
	 * The order matters. Inflating with attachToRoot true and binding must come first so that the
	 * buttons exist. Injection must come before setupViewsExpansion, which uses the injected
	 * viewUtil. Overrides must call super.
	 */
	@CallSuper
	protected void setup(@NonNull Context context) {
		LayoutInflater.from(context).inflate(getLayoutResId(), this, true);
		ButterKnife.bind(this);

		if (activity != null) {
			DependencyInjector.inject(this, (Activity)activity);
		}

		setupViewsExpansion();
		setupApplyNowListener();
		setupStarButton();
	}

	@LayoutRes
	protected abstract int getLayoutResId();

	/**
	 * Overrides should include these two views, since the base setup expects them in the expanded
	 * touch area.
	 */
	@CallSuper
	protected View[] getViewsToExpand() {
		return new View[]{applyNowButton, saveButton};
	}

	@Nullable
	public final Listing getListing() {
		return listing;
	}

	/**
	 * The helper always receives the listing and event source, even when the listing is null. A
	 * null listing leaves applyTypeAllowed, the apply type and the button label unchanged, but is
	 * still passed to the save button. When the listing has an application, its applied date makes
	 * the button show that date instead of an apply label.
	 */
	public final void setListing(@Nullable Listing listing) {
		this.listing = listing;
		applicationHelper.setListing(listing);
		applicationHelper.setEventSource(recommendationParams);

		if (listing != null) {
			applyTypeAllowed = applyButtonConfig.isApplyEnabled(listing.getApplyType());
			if (listing.getApplication() != null) {
				updateApplyState(listing.getApplyType(), listing.getApplyUrl(), listing.getApplication().getAppliedDate());
			}
			else {
				updateApplyState(listing.getApplyType(), listing.getApplyUrl(), null);
			}
		}

		saveButton.setListing(listing);
	}


	/**
	 * Taps go through SCOnSingleClickListener, which forwards to onClick rather than registering
	 * this view as the listener directly.
	 */
	private void setupApplyNowListener() {
		applyNowButton.setOnClickListener(new SCOnSingleClickListener() {
			@Override
			public void onSingleClick(View v) {
				SCAbstractApplyNowComponent.this.onClick(v);
			}
		});
	}

	/**
	 * An empty hook that nothing in this class calls.
	 */
	public void onListingSet(Listing listing) {

	}

	private void setupStarButton() {
		saveButton.setLabelVisible(false);
		saveButton.setRecommendationParams(recommendationParams);
	}

	/**
	 * The expansion uses 0 and the pixel offset of sc_margin_small for the views returned by
	 * getViewsToExpand.
	 */
	private void setupViewsExpansion() {
		final int marginBounds = getResources().getDimensionPixelOffset(R.dimen.sc_margin_small);
		viewUtil.expandTouchArea(this, 0, marginBounds, getViewsToExpand());
	}

	private void setApplyButtonEnabled(boolean enabled) {
		applyNowButton.setEnabled(enabled);
		setApplyButtonIconEnabled(enabled);
	}

	/**
	 * The stone icon is shown only when the button is enabled and the apply type is allowed.
	 * Otherwise all four compound drawables are cleared.
	 */
	private void setApplyButtonIconEnabled(boolean enabled) {
		if (enabled && applyTypeAllowed) {
			final Drawable alphaDrawable = AppCompatResources.getDrawable(getContext(), R.drawable.ic_stone_24dp);
			applyNowButton.setCompoundDrawablesWithIntrinsicBounds(alphaDrawable, null, null, null);
		} else {
			applyNowButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		}
	}

	public final void setStarButtonListing(@NonNull Listing newListing) {
		saveButton.setListing(newListing);
	}

	/**
	 * Disables and deactivates the save button and restores the apply-now label. The icon and text
	 * size are left as they are.
	 */
	public final void resetButtons() {
		saveButton.setEnabledWithCheck(false);
		saveButton.setActivated(false);
		applyNowButton.setText(R.string.sc_lbl_listing_apply_now);
	}

	/**
	 * startApply runs before reporting, so the activity score is sent only after the apply has
	 * been started.
	 */
	public final void performApply() {
		applicationHelper.startApply();
		reportActivityScore();
	}

	public final void saveState(Bundle outState) {
		applicationHelper.saveState(outState);
	}

	public final void restoreState(Bundle savedState) {
		applicationHelper.restoreState(savedState);
	}

	/**
	 * Marks the job as saved-as-pending in the helper; getShouldShowJobSavedAsPendingSnackbar
	 * reads that flag back from the helper.
	 */
	public final void release() {
		applicationHelper.markJobSavedAsPending();
	}

	/**
	 * The database listing is mapped to the domain model. Nothing is reported when there is no
	 * listing, when the mapper returns null, or when isReportable rejects the listing.
	 */
	private void reportActivityScore() {
		if (listing != null) {
			final com.stepstone.base.domain.model.Listing domainListing = listingMapper.map(listing);
			if (domainListing != null && isReportable(domainListing)) {
				// mask 1: the first argument takes its default value
				UseCaseExecutor.executeWithDefaults(activityScoreActivityReportingUseCase, null, ActivityScoreData.Companion.forApply(domainListing), 1, null);
			}
		}
	}

	/**
	 * Returns false for INTERNAL, INTERNAL_OFFLINE and NATIVE, and true for a null type or any
	 * other type.
	 */
	private boolean isReportable(@NonNull com.stepstone.base.domain.model.Listing domainListing) {
		final ApplicationType applicationType = domainListing.getApplicationType();
		if (applicationType != null) {
			switch (applicationType) {
				case INTERNAL:
				case INTERNAL_OFFLINE:
				case NATIVE:
					return false;
				default:
					break;
			}
		}
		return true;
	}

	/**
	 * The helper receives the original type and URL before the downgrade below. For EXTERNAL with
	 * an empty URL, the helper keeps EXTERNAL while this component stores OTHER and shows the send
	 * label. profileStatus is the applied date string from setListing and is parsed as a long, so
	 * a non-numeric value throws NumberFormatException.
	 */
	private void updateApplyState(@Nullable ApplyType type, @Nullable String url, @Nullable String profileStatus) {
		applyType = type;
		applyUrl = url;
		applicationHelper.setApplyType(type, url);
		if ((ApplyType.INTERNAL == applyType || ApplyType.INTERNAL_BROWSER == applyType ||
				ApplyType.EXTERNAL == applyType) && TextUtils.isEmpty(url)) {
			applyType = ApplyType.OTHER;
		}

		if (profileStatus != null) {
			// An applied listing shows the formatted date in a smaller text size with no icon,
			// whatever its apply type.
			applyNowButton.setText(dateFormatter.formatAppliedDate(Long.parseLong(profileStatus)));
			applyNowButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sc_text_size_small));
			setApplyButtonIconEnabled(false);
		} else {
			if (ApplyType.OTHER != applyType) {
				applyNowButton.setText(R.string.sc_lbl_listing_apply_now);
			} else {
				applyNowButton.setText(R.string.sc_lbl_listing_send);
			}
		}
	}
}
