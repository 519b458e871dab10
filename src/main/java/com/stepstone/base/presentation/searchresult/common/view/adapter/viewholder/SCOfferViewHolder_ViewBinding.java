/*
 * Binds the default offer row's container, listing header and call-to-action button onto an
 * SCOfferViewHolder. Every lookup is required, so the row layout must hold all three ids with
 * these types. Otherwise construction throws on the first missing one and names its field.
 */
package com.stepstone.base.presentation.searchresult.common.view.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.common.component.SCOfferConstraintLayout;
import com.stepstone.base.ResourceIds;
import com.stepstone.base.screen.newlisting.component.listingheader.SCDefaultListingHeaderComponent;
import com.stepstone.base.screen.searchresult.fragment.list.widget.SCResultListRowCallToAction;

public final class SCOfferViewHolder_ViewBinding implements Unbinder {

    public SCOfferViewHolder_ViewBinding(SCOfferViewHolder target, View view) {
        target.searchResultListContainer = Utils.findRequiredViewAsType(view, ResourceIds.sc_search_result_list_row_container,
                "field 'searchResultListContainer'", SCOfferConstraintLayout.class);
        target.listingHeaderComponent = Utils.findRequiredViewAsType(view, ResourceIds.sc_search_result_list_row_listing_header_component,
                "field 'listingHeaderComponent'", SCDefaultListingHeaderComponent.class);
        // Bound last, so a layout that lacks the header fails before the button is checked. The
        // found view is cast to SCResultListRowCallToAction.
        target.continueApplicationButton = Utils.findRequiredViewAsType(view, ResourceIds.sc_result_list_row_call_to_action_button,
                "field 'continueApplicationButton'", SCResultListRowCallToAction.class);
    }

    @Override
    public void unbind() {
        // No references to the bound views are kept.
    }
}
