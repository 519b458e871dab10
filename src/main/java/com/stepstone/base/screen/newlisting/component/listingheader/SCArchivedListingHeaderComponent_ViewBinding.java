/*
 * Attaches and releases the views of an SCArchivedListingHeaderComponent. The constructor assigns
 * nine fields from archived-header resource ids with the source view as root. unbind clears the
 * stored target first and then nulls those same nine fields. A field added here must appear in
 * both lists.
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

public final class SCArchivedListingHeaderComponent_ViewBinding implements Unbinder {
	private SCArchivedListingHeaderComponent target;

	/**
	 * Passing the component as its own source requires it to be a View, and its hierarchy becomes
	 * the root for every id below.
	 */
	public SCArchivedListingHeaderComponent_ViewBinding(SCArchivedListingHeaderComponent target) {
		this(target, target);
	}

	public SCArchivedListingHeaderComponent_ViewBinding(SCArchivedListingHeaderComponent target, View source) {
		this.target = target;
		target.jobTitleTextView = c_2.c(source, ResourceIds.sc_component_archived_listing_header_title, "field 'jobTitleTextView'", TextView.class);
		target.companyNameTextView = c_2.c(source, ResourceIds.sc_component_archived_listing_header_company_name, "field 'companyNameTextView'",
				TextView.class);
		target.archivedDateIcon = c_2.c(source, ResourceIds.sc_component_archived_listing_header_application_state_icon, "field 'archivedDateIcon'",
				ImageView.class);
		target.archivedDateTextView = c_2.c(source, ResourceIds.sc_component_archived_listing_header_application_state, "field 'archivedDateTextView'",
				TextView.class);
		target.companyLogoImageView = c_2.c(source, ResourceIds.sc_component_archived_listing_header_company_logo, "field 'companyLogoImageView'",
				NetworkImageView.class);
		target.companyLogoContainer = c_2.c(source, ResourceIds.sc_component_archived_listing_header_company_logo_container, "field 'companyLogoContainer'",
				FrameLayout.class);
		// companyLogoSpace and divider use the two-argument call without a class, while the other
		// seven fields each name their expected type.
		target.companyLogoSpace = c_2.a(source, ResourceIds.sc_component_archived_listing_header_company_logo_right_space, "field 'companyLogoSpace'");
		target.unArchiveIcon = c_2.c(source, ResourceIds.sc_component_archived_listing_header_unarchive_icon, "field 'unArchiveIcon'",
				ImageView.class);
		target.divider = c_2.a(source, ResourceIds.sc_component_archived_listing_header_divider, "field 'divider'");
	}

	@Override
	public void unbind() {
		// Clearing this.target before nulling the fields makes a repeated unbind throw
		// IllegalStateException rather than silently run twice.
		SCArchivedListingHeaderComponent target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.jobTitleTextView = null;
		target.companyNameTextView = null;
		target.archivedDateIcon = null;
		target.archivedDateTextView = null;
		target.companyLogoImageView = null;
		target.companyLogoContainer = null;
		target.companyLogoSpace = null;
		target.unArchiveIcon = null;
		target.divider = null;
	}
}
