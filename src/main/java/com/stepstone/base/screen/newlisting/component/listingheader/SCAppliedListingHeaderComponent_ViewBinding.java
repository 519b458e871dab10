/*
 * Attaches the views of an SCAppliedListingHeaderComponent to its fields and later releases them.
 * The constructor assigns ten fields, each from a call that takes the source view and an
 * applied-header ResourceIds entry. unbind drops the stored target and then nulls the same ten
 * fields. A field added to this binding needs a line in both the constructor and unbind, or it
 * stays set after unbind.
 */
package com.stepstone.base.screen.newlisting.component.listingheader;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.android.volley.toolbox.NetworkImageView;
import com.stepstone.base.ResourceIds;
import com.stepstone.base.screen.newlisting.component.listingheader.applicationstepper.SCAppliedListingHeaderAppStepperUiComponent;
import com.stepstone.base.screen.searchresult.fragment.list.widget.SCResultListRowCallToAction;

public final class SCAppliedListingHeaderComponent_ViewBinding implements Unbinder {
	private SCAppliedListingHeaderComponent target;

	/**
	 * The component is passed as both target and source, so it must be a View, and its own view
	 * hierarchy is the root given with every id below.
	 */
	public SCAppliedListingHeaderComponent_ViewBinding(SCAppliedListingHeaderComponent target) {
		this(target, target);
	}

	public SCAppliedListingHeaderComponent_ViewBinding(SCAppliedListingHeaderComponent target, View source) {
		this.target = target;
		// Each call takes the source view, the field's resource id and a description string naming
		// the field; the typed calls also pass the class the field expects.
		target.jobTitleTextView = c_2.c(source, ResourceIds.sc_component_applied_listing_header_title, "field 'jobTitleTextView'", TextView.class);
		target.companyNameTextView = c_2.c(source, ResourceIds.sc_component_applied_listing_header_company_name, "field 'companyNameTextView'", TextView.class);
		target.appliedDateIcon = c_2.c(source, ResourceIds.sc_component_applied_listing_header_application_state_icon, "field 'appliedDateIcon'",
				ImageView.class);
		target.appliedDateTextView = c_2.c(source, ResourceIds.sc_component_applied_listing_header_application_state, "field 'appliedDateTextView'",
				TextView.class);
		target.companyLogoImageView = c_2.c(source, ResourceIds.sc_component_applied_listing_header_company_logo, "field 'companyLogoImageView'",
				NetworkImageView.class);
		target.companyLogoContainer = c_2.c(source, ResourceIds.sc_component_applied_listing_header_company_logo_container, "field 'companyLogoContainer'",
				FrameLayout.class);
		// companyLogoSpace, like divider below, uses the two-argument form with no class, unlike
		// the other eight fields.
		target.companyLogoSpace = c_2.a(source, ResourceIds.sc_component_applied_listing_header_company_logo_right_space, "field 'companyLogoSpace'");
		target.appStepper = c_2.c(source, ResourceIds.sc_component_applied_listing_header_ui_appstepper, "field 'appStepper'",
				SCAppliedListingHeaderAppStepperUiComponent.class);
		target.divider = c_2.a(source, ResourceIds.sc_component_applied_listing_header_divider, "field 'divider'");
		target.appStepperCallToAction = c_2.c(source, ResourceIds.sc_component_applied_listing_header_application_stepper_button,
				"field 'appStepperCallToAction'", SCResultListRowCallToAction.class);
	}

	@Override
	public void unbind() {
		// The target is copied to a local and the field cleared before any view is released, so a
		// second unbind finds null and throws IllegalStateException instead of running again.
		SCAppliedListingHeaderComponent target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.jobTitleTextView = null;
		target.companyNameTextView = null;
		target.appliedDateIcon = null;
		target.appliedDateTextView = null;
		target.companyLogoImageView = null;
		target.companyLogoContainer = null;
		target.companyLogoSpace = null;
		target.appStepper = null;
		target.divider = null;
		target.appStepperCallToAction = null;
	}
}
