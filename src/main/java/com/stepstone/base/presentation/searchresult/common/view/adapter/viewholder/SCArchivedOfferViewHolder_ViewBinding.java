/*
 * Binds the archived-offer row's container and archived listing header onto an
 * SCArchivedOfferViewHolder. A missing id or a wrong view type makes findRequiredViewAsType throw
 * and name the field.
 */
package com.stepstone.base.presentation.searchresult.common.view.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.common.component.SCOfferConstraintLayout;
import com.stepstone.base.ResourceIds;
import com.stepstone.base.screen.newlisting.component.listingheader.SCArchivedListingHeaderComponent;

public final class SCArchivedOfferViewHolder_ViewBinding implements Unbinder {

	public SCArchivedOfferViewHolder_ViewBinding(SCArchivedOfferViewHolder target, View view) {
		target.searchResultListContainer = Utils.findRequiredViewAsType(view, ResourceIds.sc_search_result_list_row_container,
				"field 'searchResultListContainer'", SCOfferConstraintLayout.class);
		// The container id is the same as in the other offer rows, but the header id and type are
		// the archived ones, so this binding only fits the archived row layout.
		target.listingHeaderComponent = Utils.findRequiredViewAsType(view, ResourceIds.sc_listing_archived_header_component,
				"field 'listingHeaderComponent'", SCArchivedListingHeaderComponent.class);
	}

	@Override
	public void unbind() {
		// No references to the bound views are kept.
	}
}
