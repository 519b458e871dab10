/*
 * Fills in the views of a listing header from listing data. Most configure methods pass a value,
 * its views and a visibility to SCListingViewPropertiesConfigurator, and the header mode
 * (ListingHeaderType) decides that visibility with the help of ConfigRepository. Location and
 * divider visibility are worked out here instead, and the application stepper is gated by a
 * feature flag and driven by the application status. The class keeps no mutable state: its five
 * collaborators are injected once, so the methods can be called in any order and again on rebind.
 */
package com.stepstone.base.screen.newlisting.component.listingheader;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.stepstone.base.screen.newlisting.component.SCLocationComponent;
import com.stepstone.base.screen.newlisting.component.appstepper.AppStepperState;
import com.stepstone.base.screen.newlisting.component.appstepper.AppStepperStateProvider;
import com.stepstone.base.screen.newlisting.component.appstepper.AppStepperStep;
import com.stepstone.base.screen.newlisting.component.listingheader.applicationstepper.SCAppliedListingHeaderAppStepperUiComponent;
import com.stepstone.base.presentation.model.listing.JobListing;
import com.stepstone.base.util.SCJobApplicationStateDataProvider;
import com.stepstone.base.util.SCListingViewPropertiesConfigurator;
import com.stepstone.base.util.dependencies.ActivityScope;
import app.model.ApplyStatusModel;
import app.repository.ConfigRepository;
import background.FeatureResolver;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

/**
 * One instance per activity scope, shared by the headers built in that activity.
 */
@ActivityScope
public final class SCListingViewDetailsConfigurator {

    private final ConfigRepository configRepository;

    private final FeatureResolver featureResolver;

    private final SCJobApplicationStateDataProvider jobApplicationStateDataProvider;

    private final SCListingViewPropertiesConfigurator listingViewPropertiesConfigurator;

    private final AppStepperStateProvider appStepperStateProvider;

    @Inject
    public SCListingViewDetailsConfigurator(
            ConfigRepository configRepository,
            FeatureResolver featureResolver,
            SCJobApplicationStateDataProvider jobApplicationStateDataProvider,
            AppStepperStateProvider appStepperComponentsProvider,
            SCListingViewPropertiesConfigurator listingViewPropertiesConfigurator
    ) {
        this.configRepository = configRepository;
        this.featureResolver = featureResolver;
        this.jobApplicationStateDataProvider = jobApplicationStateDataProvider;
        appStepperStateProvider = appStepperComponentsProvider;
        this.listingViewPropertiesConfigurator = listingViewPropertiesConfigurator;
    }

    /**
     * No icon is passed for the company name, so only the text view's visibility is changed.
     */
    public final void configureCompanyName(String companyName, TextView companyNameTextView, ListingHeaderType listingHeaderMode) {
        listingViewPropertiesConfigurator.setTextAndVisibility(
                companyName,
                companyNameTextView,
                (ImageView) null,
                listingHeaderMode.getCompanyNameVisibility(companyName, configRepository));
    }

    public final void configureSalary(String salaryCompensation, TextView salaryTextView, ImageView salaryIcon, ListingHeaderType listingHeaderMode) {
        listingViewPropertiesConfigurator.setTextAndVisibility(
                salaryCompensation,
                salaryTextView,
                salaryIcon,
                listingHeaderMode.getSalaryVisibility(salaryCompensation, configRepository));
    }

    public final void configureSector(String sectorValue, TextView sectorTextView, ImageView sectorIcon, ListingHeaderType listingHeaderMode) {
        listingViewPropertiesConfigurator.setTextAndVisibility(
                sectorValue,
                sectorTextView,
                sectorIcon,
                listingHeaderMode.getSectorVisibility(sectorValue, configRepository));
    }

    public final void configureEmploymentType(String employmentType, TextView employmentTypeTextView, ImageView employmentTypeIcon, ListingHeaderType listingHeaderMode) {
        listingViewPropertiesConfigurator.setTextAndVisibility(
                employmentType,
                employmentTypeTextView,
                employmentTypeIcon,
                listingHeaderMode.getEmploymentTypeVisibility(employmentType, configRepository));
    }

    /**
     * Visibility 8 (View.GONE) is used when locationText is null or when i.c0.i_2.a returns true
     * for it, otherwise 0 (View.VISIBLE). The component is enabled only when header interaction is
     * allowed and at least one coordinate is not 0.0, so (0.0, 0.0) keeps it disabled even when
     * the text is shown.
     */
    public final void configureLocation(String locationText, Double latitude, Double longitude, SCLocationComponent locationComponent, boolean isHeaderInteractionAllowed) {
        listingViewPropertiesConfigurator.setTextAndVisibility(locationText, locationComponent, (ImageView) null, (locationText == null || i.c0.i_2.a(locationText)) ? 8 : 0);
        // the location is only clickable when coordinates are known
        locationComponent.setEnabled(((Intrinsics.areEqual(latitude, 0.0) ^ true) || (Intrinsics.areEqual(longitude, 0.0) ^ true)) && isHeaderInteractionAllowed);
    }

    /**
     * The state and apply date both come from SCJobApplicationStateDataProvider for the same
     * listing, and the properties configurator decides from them how the icon and text are shown.
     */
    public final void configureAppliedDate(JobListing listing, ImageView appliedDateIcon, TextView appliedDateTextView) {
        int applicationState = jobApplicationStateDataProvider.getApplicationState(listing);
        String profileApplyDate = jobApplicationStateDataProvider.getApplyDate(listing);
        listingViewPropertiesConfigurator.setAppliedDate(applicationState, profileApplyDate, appliedDateIcon, appliedDateTextView);
    }

    public final void configureJobTitle(boolean isSuitable, boolean isTrainee, TextView jobTitleTextView, Context context) {
        listingViewPropertiesConfigurator.setJobTitleColor(isSuitable, isTrainee, jobTitleTextView, context);
    }

    /**
     * Only the DETAILS mode shows the divider; every other mode uses 4 (View.INVISIBLE), which
     * hides it but keeps its layout space so the header does not shift.
     */
    public final void configureDivider(View divider, ListingHeaderType listingHeaderMode) {
        divider.setVisibility(listingHeaderMode == ListingHeaderType.DETAILS ? 0 : 4);
    }

    /**
     * The header mode decides logo visibility from config alone, without looking at the url.
     */
    public final void configureCompanyLogo(String url, NetworkImageView companyLogoImageView, FrameLayout companyLogoContainer, View companyLogoSpace, ListingHeaderType listingHeaderMode) {
        listingViewPropertiesConfigurator.setLogo(url, companyLogoImageView, companyLogoContainer, companyLogoSpace, listingHeaderMode.getCompanyLogoVisibility(configRepository));
    }

    public final void configureListingDate(String createDate, String id, String type, TextView dateTextView) {
        listingViewPropertiesConfigurator.setListingDate(createDate, id, type, dateTextView);
    }

    /**
     * When the feature flag is off, the stepper is hidden and its step is left as it was. When the
     * flag is on but applyStatusModel is null, the stepper is shown without calling setStep, so it
     * keeps whatever step it last had.
     */
    public final void configureAppStepper(ApplyStatusModel applyStatusModel, SCAppliedListingHeaderAppStepperUiComponent appStepper) {
        if (!featureResolver.isApplicationStepperEnabled()) {
            appStepper.setVisibility(View.GONE);
            return;
        }

        appStepper.setVisibility(View.VISIBLE);

        if (applyStatusModel != null) {
            // If no state maps to the status, or the state has no step, the index falls back to 0,
            // the first step. Otherwise the enum ordinal is used as the label index, so the order
            // of the AppStepperStep constants must match the order of the labels in the layout.
            AppStepperState appStepperState = appStepperStateProvider.getAppStepperState(applyStatusModel.getApplicationStatus());
            AppStepperStep appStepperStep = appStepperState != null ? appStepperState.getStep() : null;
            int step = appStepperStep != null ? appStepperStep.ordinal() : 0;

            appStepper.setStep(step);
        }
    }
}
