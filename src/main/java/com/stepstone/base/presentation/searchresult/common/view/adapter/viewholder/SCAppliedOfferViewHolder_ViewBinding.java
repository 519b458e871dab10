/*
 * Binds the applied-offer row's container and applied listing header onto an
 * SCAppliedOfferViewHolder. Both lookups are required, so the layout must hold both ids with these
 * view types, or construction throws and names the field.
 */
package com.stepstone.base.presentation.searchresult.common.view.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.common.component.SCOfferConstraintLayout;
import com.stepstone.base.ResourceIds;
import com.stepstone.base.screen.newlisting.component.listingheader.SCAppliedListingHeaderComponent;

public final class SCAppliedOfferViewHolder_ViewBinding implements Unbinder {

	public SCAppliedOfferViewHolder_ViewBinding(SCAppliedOfferViewHolder target, View view) {
		target.searchResultListContainer = Utils.findRequiredViewAsType(view, ResourceIds.sc_search_result_list_row_container,
				"field 'searchResultListContainer'", SCOfferConstraintLayout.class);
		// The header id and type are specific to applied rows, while the container id is shared
		// with the archived and default offer rows.
		target.listingHeaderComponent = Utils.findRequiredViewAsType(view, ResourceIds.sc_listing_applied_header_component,
				"field 'listingHeaderComponent'", SCAppliedListingHeaderComponent.class);
	}

	@Override
	public void unbind() {
		// No references to the bound views are kept.
	}
}
