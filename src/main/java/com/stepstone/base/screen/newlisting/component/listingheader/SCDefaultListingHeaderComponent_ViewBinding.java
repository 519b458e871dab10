/*
 * Attaches the nineteen views of an SCDefaultListingHeaderComponent to its fields and releases
 * them again. The constructor fills each field from a listing-header resource id, with the source
 * view as root. unbind drops the stored target and then nulls the same nineteen fields. This
 * header binds more than the applied and archived ones: employment type, sector, salary, date,
 * location, favourite star and date call-to-action views. A field added in one place without the
 * other stays set after unbind.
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
import com.stepstone.base.common.component.star.SCStar;
import com.stepstone.base.screen.newlisting.component.SCLocationComponent;

public final class SCDefaultListingHeaderComponent_ViewBinding implements Unbinder {
	private SCDefaultListingHeaderComponent target;

	/**
	 * The component is used as both target and source, which requires it to be a View, so its own
	 * hierarchy is the root for every id below.
	 */
	public SCDefaultListingHeaderComponent_ViewBinding(SCDefaultListingHeaderComponent target) {
		this(target, target);
	}

	public SCDefaultListingHeaderComponent_ViewBinding(SCDefaultListingHeaderComponent target, View source) {
		this.target = target;
		// Each call gets the source view, the field's resource id, a description string naming the
		// field and, for typed fields, the class it expects.
		target.jobTitleTextView = c_2.c(source, ResourceIds.sc_component_listing_header_title, "field 'jobTitleTextView'", TextView.class);
		target.employmentTypeTextView = c_2.c(source, ResourceIds.sc_component_listing_header_employment_type, "field 'employmentTypeTextView'",
				TextView.class);
		target.employmentTypeIcon = c_2.c(source, ResourceIds.sc_component_listing_header_employment_type_icon, "field 'employmentTypeIcon'",
				ImageView.class);
		target.sectorTextView = c_2.c(source, ResourceIds.sc_component_listing_header_sectors, "field 'sectorTextView'", TextView.class);
		target.sectorIcon = c_2.c(source, ResourceIds.sc_component_listing_header_sectors_icon, "field 'sectorIcon'", ImageView.class);
		target.salaryTextView = c_2.c(source, ResourceIds.sc_component_listing_header_salary, "field 'salaryTextView'", TextView.class);
		target.salaryIcon = c_2.c(source, ResourceIds.sc_component_listing_header_salary_icon, "field 'salaryIcon'", ImageView.class);
		target.companyNameTextView = c_2.c(source, ResourceIds.sc_component_listing_header_company_name, "field 'companyNameTextView'", TextView.class);
		target.dateTextView = c_2.c(source, ResourceIds.sc_component_listing_header_date, "field 'dateTextView'", TextView.class);
		target.locationComponent = c_2.c(source, ResourceIds.sc_component_listing_header_location, "field 'locationComponent'",
				SCLocationComponent.class);
		target.companyLogoContainer = c_2.c(source, ResourceIds.sc_component_listing_header_company_logo_container, "field 'companyLogoContainer'",
				FrameLayout.class);
		// companyLogoSpace and divider are the two fields set through the two-argument call with
		// no class.
		target.companyLogoSpace = c_2.a(source, ResourceIds.sc_component_listing_header_company_logo_right_space, "field 'companyLogoSpace'");
		target.appliedDateIcon = c_2.c(source, ResourceIds.sc_component_listing_header_application_state_icon, "field 'appliedDateIcon'",
				ImageView.class);
		target.appliedDateTextView = c_2.c(source, ResourceIds.sc_component_listing_header_application_state, "field 'appliedDateTextView'",
				TextView.class);
		target.companyLogoImageView = c_2.c(source, ResourceIds.sc_component_listing_header_company_logo, "field 'companyLogoImageView'",
				NetworkImageView.class);
		target.divider = c_2.a(source, ResourceIds.sc_component_listing_header_divider, "field 'divider'");
		// The star uses sc_component_favourite_star, the only id here without the listing_header
		// prefix, so it comes from a differently named resource than its neighbours.
		target.star = c_2.c(source, ResourceIds.sc_component_favourite_star, "field 'star'", SCStar.class);
		target.dateCtaIcon = c_2.c(source, ResourceIds.sc_component_listing_header_date_cta_icon, "field 'dateCtaIcon'", ImageView.class);
		target.dateCtaTextView = c_2.c(source, ResourceIds.sc_component_listing_header_date_cta, "field 'dateCtaTextView'", TextView.class);
	}

	@Override
	public void unbind() {
		// this.target is cleared before the fields are nulled, so calling unbind a second time
		// throws IllegalStateException instead of repeating the work.
		SCDefaultListingHeaderComponent target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.jobTitleTextView = null;
		target.employmentTypeTextView = null;
		target.employmentTypeIcon = null;
		target.sectorTextView = null;
		target.sectorIcon = null;
		target.salaryTextView = null;
		target.salaryIcon = null;
		target.companyNameTextView = null;
		target.dateTextView = null;
		target.locationComponent = null;
		target.companyLogoContainer = null;
		target.companyLogoSpace = null;
		target.appliedDateIcon = null;
		target.appliedDateTextView = null;
		target.companyLogoImageView = null;
		target.divider = null;
		target.star = null;
		target.dateCtaIcon = null;
		target.dateCtaTextView = null;
	}
}
