package com.stepstone.base.screen.newlisting.component.applynow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.stepstone.base.DimenResources;
import com.stepstone.base.DrawableResources;
import app.labels.StringResources;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.entrypoint.EntryPoint;
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint;
import com.stepstone.base.data.mapper.SCListingMapper;
import com.stepstone.base.domain.interactor.SCActivityScoreActivityReportingUseCase;
import usecase.CompletableUseCase;
import com.stepstone.base.model.listing.ActivityScoreCategory;
import app.model.ApplyType;
import com.stepstone.base.model.listing.Listing;
import com.stepstone.base.screen.newlisting.component.applynow.config.SCApplyButtonConfig;
import com.stepstone.base.screen.newlisting.component.applynow.helper.SCApplyNowComponentApplicationHelper;
import com.stepstone.base.screen.newlisting.ListingContainer;
import com.stepstone.base.util.SCDateFormatter;
import com.stepstone.base.util.SCViewUtil;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.hints.listener.ContextualHintListener;
import com.stepstone.base.util.hints.SCContextualHintsUtil;
import com.stepstone.base.util.view.SCOnSingleClickListener;

import javax.inject.Inject;

/**
 * Abstract component for handling application process.
 * Handles holding state of Listing's ApplyType and ApplyUrl.
 * Provides functionality for sending applications.
 */
@SuppressLint("ViewConstructor")
public abstract class SCAbstractApplyNowComponent extends LinearLayout implements View.OnClickListener, ContextualHintListener {

    @Inject
    public SCApplyNowComponentApplicationHelper applicationHelper;
    @Inject
    public SCViewUtil viewUtil;
    @Inject
    public SCDateFormatter dateFormatter;
    @Inject
    public SCActivityScoreActivityReportingUseCase activityScoreActivityReportingUseCase;
    @Inject
    public SCApplyButtonConfig applyButtonConfig;
    @Inject
    public SCListingMapper listingMapper;
    @Inject
    public SCContextualHintsUtil contextualHintsUtil;
    public Button applyNowButton;
    private ApplyType currentApplyType;
    private String applyUrl;
    private Listing listing;
    private SCActivity activity;
    private ListingContainer listingContainer;
    private String listingServerId;
    private EntryPoint recommendationParams;
    private SCScreenEntryPoint entryPoint;
    private boolean applyConfigEnabled;

    /**
     * @param listingContainer   container of info holding this listing to use to get context and activity
     * @param listingServerId    server id of the listing from which this is instantiated, handed over to the application helper
     * @param recommendationParams parameters used for opening listing from recommendation
     * @param entryPoint         screen from which listing was opened
     */
    public SCAbstractApplyNowComponent(ListingContainer listingContainer, String listingServerId, EntryPoint recommendationParams, SCScreenEntryPoint entryPoint) {
        // The view is created on the container's activity, so the container must already hold one
        // when this runs.
        super(listingContainer.getActivity());
        this.listingContainer = listingContainer;
        this.listingServerId = listingServerId;
        this.recommendationParams = recommendationParams;
        this.entryPoint = entryPoint;
        // The activity field must be set before setup runs, because setup only injects
        // dependencies when it is non-null.
        activity = this.listingContainer.getActivity();
        if (activity != null) {
            setup(activity);
        }
        // This runs after setup so the helper gets the button that setup bound and a helper that
        // setup injected.
        applicationHelper.init(this.listingContainer, this.listingServerId, applyNowButton, this.recommendationParams, this.entryPoint);
    }

    /**
     * Method meant to be overridden when inflating view so that proper layout can be inflated.
     *
     * @return Layout resource id
     */
    protected abstract int getLayoutResId();

    private void expandViews() {
        // The pixel offset of sc_margin_small is used as the top padding when the views are
        // expanded upward.
        int expandTopPadding = getResources().getDimensionPixelOffset(DimenResources.sc_margin_small);
        viewUtil.expandViews(this, 0, expandTopPadding, getViewsToExpand());
    }

    /**
     * Returns apply now button by default. Override this method to expand other views as well.
     * {@link SCAbstractApplyNowComponent#expandViews()}
     *
     * @return Views to be expanded on top.
     */
    protected View[] getViewsToExpand() {
        return new View[]{applyNowButton};
    }

    private void setupClickListener() {
        // Taps go through onClick so that subclasses overriding onClick also handle button taps.
        applyNowButton.setOnClickListener(new SCOnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                SCAbstractApplyNowComponent.this.onClick(v);
            }
        });
    }

    private void reportListingView() {
        // Only listings that isExternalApply treats as external are reported, and this includes
        // those with no apply type.
        if (listing != null && isExternalApply(listing)) {
            CompletableUseCase.executeWithDefaults(activityScoreActivityReportingUseCase, null, ActivityScoreCategory.Companion.fromListing(listing), 1, null);
        }
    }

    private void setApplyButtonEnabled(boolean enabled) {
        applyNowButton.setEnabled(enabled);
        setApplyButtonIconEnabled(enabled);
    }

    private void setApplyButtonIconEnabled(boolean enabled) {
        // The icon shows only when the button is enabled and the config allows it for this apply
        // type. Otherwise all compound drawables are cleared, including any set elsewhere.
        if (enabled && applyConfigEnabled) {
            Drawable starIcon = d.a.k.a.a.c(getContext(), DrawableResources.ic_stone_24dp);
            applyNowButton.setCompoundDrawablesWithIntrinsicBounds(starIcon, null, null, null);
        } else {
            applyNowButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * Setup method for component
     *
     * @param context context to use for inflating etc.
     */
    protected void setup(Context context) {
        // Inflation must come first: ButterKnife binds applyNowButton from this layout, and
        // expandViews and setupClickListener both use it.
        LayoutInflater.from(context).inflate(getLayoutResId(), this, true);
        ButterKnife.bind(this);
        if (activity != null) {
            // This fills every @Inject field of this class, so none of them may be used before
            // this line.
            DependencyInjector.inject(this, activity);
        }
        expandViews();
        setupClickListener();
    }

    /**
     * Sets listing and hands over parameters for {@link com.stepstone.base.screen.newlisting.component.applynow.helper.SCApplyNowComponentApplicationHelper}
     *
     * @param listing from which data would be set and fed to the application helper
     */
    public final void setListing(Listing listing) {
        this.listing = listing;
        applicationHelper.setListing(listing);
        applicationHelper.setRecommendationParams(recommendationParams);
        // On a null listing the previous apply type, URL and button text are kept, while the
        // helper still receives null.
        if (listing != null) {
            // This must be set before updateApplyEnabled or showContextualHints run, since both
            // read it to decide on the icon and the hint.
            applyConfigEnabled = applyButtonConfig.isEnabledForApplyType(listing.getApplyType());
            if (listing.getApplyStatus() != null) {
                bindApplyType(listing.getApplyType(), listing.getApplyUrl(), listing.getApplyStatus().getAppliedDate());
            } else {
                bindApplyType(listing.getApplyType(), listing.getApplyUrl(), null);
            }
            if (listing != null) {
                listingMapper.toListingDb(listing);
            }
        }
    }

    /**
     * Hook for subclasses called when the listing is changed. Does nothing by default.
     *
     * @param listing which was changed.
     */
    public void onListingChanged(Listing listing) {

    }

    /**
     * Update enabled state of apply button. The button is enabled only if both conditions are true.
     *
     * @param canApply     whether applying is allowed for this listing
     * @param viewIsActive whether the view is active
     */
    public void updateApplyEnabled(boolean canApply, boolean viewIsActive) {
        setApplyButtonEnabled(canApply && viewIsActive);
    }

    private void bindApplyType(ApplyType applyType, String applyUrl, String appliedDate) {
        currentApplyType = applyType;
        this.applyUrl = applyUrl;
        // Apply types that need a URL fall back to OTHER when it is missing. The helper then gets
        // OTHER, and the button reads "send" instead of "apply now".
        if ((ApplyType.INTERNAL == currentApplyType
                || ApplyType.INTERNAL_BROWSER == currentApplyType
                || ApplyType.EXTERNAL == currentApplyType)
                && TextUtils.isEmpty(applyUrl)) {
            currentApplyType = ApplyType.OTHER;
        }
        applicationHelper.setApplyTypeAndUrl(currentApplyType, this.applyUrl);
        if (appliedDate != null) {
            // appliedDate must be the decimal text of a long. Long.parseLong throws
            // NumberFormatException for anything else, including an empty string.
            applyNowButton.setText(dateFormatter.formatAlreadyAppliedButton(Long.parseLong(appliedDate)));
            // getDimension returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid scaling
            // it a second time.
            applyNowButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(DimenResources.sc_text_size_small));
            // Once applied, the icon is dropped. The button's enabled state is left unchanged.
            setApplyButtonIconEnabled(false);
        } else {
            if (ApplyType.OTHER != currentApplyType) {
                applyNowButton.setText(StringResources.sc_lbl_listing_apply_now);
            } else {
                applyNowButton.setText(StringResources.sc_lbl_listing_send);
            }
        }
    }

    /**
     * Used to make sure that regardless of what choice view makes to enable or disable the Apply button
     * it cannot be enabled if the whole component is disabled.
     *
     * @return TRUE if this component and apply button in it are both enabled, FALSE otherwise
     */
    @Override
    public boolean isEnabled() {
        return super.isEnabled() && applyNowButton.isEnabled();
    }

    /**
     * Default on click method. Takes care of sending application.
     *
     * @param clickedView view which was tapped
     * @see SCAbstractApplyNowComponent#submitApplication()
     */
    @Override
    public void onClick(View clickedView) {
        k.a.a.a("Apply type do be handled on apply button tap: %s", currentApplyType);
        submitApplication();
    }

    /**
     * User started the process of submitting application, this hands it over to the application helper
     * and reports it.
     */
    public final void submitApplication() {
        // Reporting happens only after the helper has started the application.
        applicationHelper.startApplication();
        reportListingView();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The helper is released whenever the view leaves the window, so it is not used again
        // after detach unless init is called anew.
        applicationHelper.release();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // The button always receives the same visibility as the component.
        applyNowButton.setVisibility(visibility);
    }

    public final void resetApplyButtonText() {
        // This sets the "apply now" label whatever the apply type is. Any smaller text size set
        // for the already-applied label stays in place.
        applyNowButton.setText(StringResources.sc_lbl_listing_apply_now);
    }

    /**
     * Shows the contextual hint for the apply button when the config allows it.
     */
    public final void showContextualHints() {
        // The hint needs an activity to attach to, so nothing is shown if there is none.
        if (applyButtonConfig.shouldShowHint(applyNowButton.isEnabled() && applyConfigEnabled) && activity != null) {
            contextualHintsUtil.showHint(activity, applyNowButton, this);
        }
    }

    @Override
    public void onHintRequested() {
        // Accepting the hint submits the application just as a button tap does.
        submitApplication();
    }

    private boolean isExternalApply(Listing listing) {
        ApplyType applyType = listing.getApplyType();
        // A listing with no apply type is counted as external.
        if (applyType == null) {
            return true;
        }
        // Only INTERNAL, INTERNAL_OFFLINE and NATIVE count as internal. Every other type,
        // including INTERNAL_BROWSER, EXTERNAL and OTHER, counts as external.
        switch (applyType) {
            case INTERNAL:
            case INTERNAL_OFFLINE:
            case NATIVE:
                return false;
            default:
                return true;
        }
    }

    protected final ListingContainer getListingContainer() {
        return listingContainer;
    }

    protected final String getListingServerId() {
        return listingServerId;
    }

    protected final EntryPoint getRecommendationParams() {
        return recommendationParams;
    }

    protected final SCScreenEntryPoint getEntryPoint() {
        return entryPoint;
    }

    public final Listing getListing() {
        return listing;
    }

    protected final ApplyType getApplyType() {
        return currentApplyType;
    }

    protected final String getApplyUrl() {
        return applyUrl;
    }

    public final Button getApplyNowButton() {
        return applyNowButton;
    }

    public final void setApplyNowButton(Button applyNowButton) {
        this.applyNowButton = applyNowButton;
    }

    protected final SCActivity getActivity() {
        return activity;
    }

    protected final void setActivity(SCActivity activity) {
        this.activity = activity;
    }

    protected final void setListingContainer(ListingContainer listingContainer) {
        this.listingContainer = listingContainer;
    }

    protected final void setListingServerId(String listingServerId) {
        this.listingServerId = listingServerId;
    }

    protected final void setRecommendationParams(EntryPoint recommendationParams) {
        this.recommendationParams = recommendationParams;
    }

    protected final void setEntryPoint(SCScreenEntryPoint entryPoint) {
        this.entryPoint = entryPoint;
    }

    protected final void setApplyType(ApplyType currentApplyType) {
        this.currentApplyType = currentApplyType;
    }

    protected final void setApplyUrl(String applyUrl) {
        this.applyUrl = applyUrl;
    }

    public final SCActivityScoreActivityReportingUseCase getActivityScoreActivityReportingUseCase() {
        return activityScoreActivityReportingUseCase;
    }

    public final void setActivityScoreActivityReportingUseCase(SCActivityScoreActivityReportingUseCase activityScoreActivityReportingUseCase) {
        this.activityScoreActivityReportingUseCase = activityScoreActivityReportingUseCase;
    }

    public final SCApplyNowComponentApplicationHelper getApplicationHelper() {
        return applicationHelper;
    }

    public final void setApplicationHelper(SCApplyNowComponentApplicationHelper applicationHelper) {
        this.applicationHelper = applicationHelper;
    }

    public final SCApplyButtonConfig getApplyButtonConfig() {
        return applyButtonConfig;
    }

    public final void setApplyButtonConfig(SCApplyButtonConfig applyButtonConfig) {
        this.applyButtonConfig = applyButtonConfig;
    }

    public final SCContextualHintsUtil getContextualHintsUtil$app_stepstoneRelease() {
        return contextualHintsUtil;
    }

    public final void setContextualHintsUtil$app_stepstoneRelease(SCContextualHintsUtil contextualHintsUtil) {
        this.contextualHintsUtil = contextualHintsUtil;
    }

    public final SCDateFormatter getDateFormatter() {
        return dateFormatter;
    }

    public final void setDateFormatter(SCDateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
    }

    public final SCListingMapper getListingMapper() {
        return listingMapper;
    }

    public final void setListingMapper(SCListingMapper listingMapper) {
        this.listingMapper = listingMapper;
    }

    public final SCViewUtil getViewUtil() {
        return viewUtil;
    }

    public final void setViewUtil(SCViewUtil viewUtil) {
        this.viewUtil = viewUtil;
    }
}
