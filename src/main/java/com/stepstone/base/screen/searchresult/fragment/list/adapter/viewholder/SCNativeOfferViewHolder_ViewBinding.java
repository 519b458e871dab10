/*
 * Links four view fields of SCNativeOfferViewHolder to the offer row container, listing header,
 * rating prompt and call-to-action button in its row. All four are nulled together on unbind.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.b.Utils;

import com.stepstone.base.ResourceIds;
import com.stepstone.base.common.component.SCOfferConstraintLayout;
import com.stepstone.base.screen.newlisting.component.listingheader.SCDefaultListingHeaderComponent;
import com.stepstone.base.screen.searchresult.fragment.list.widget.SCResultListRowCallToAction;

public final class SCNativeOfferViewHolder_ViewBinding implements Unbinder {
  private SCNativeOfferViewHolder target;

  public SCNativeOfferViewHolder_ViewBinding(SCNativeOfferViewHolder target, View source) {
    this.target = target;
    target.searchResultListContainer = Utils.c(source, ResourceIds.sc_search_result_list_row_container, "field 'searchResultListContainer'", SCOfferConstraintLayout.class);
    // This holder's header uses the default header id and class, unlike the applied and archived
    // holders.
    target.listingHeaderComponent = Utils.c(source, ResourceIds.sc_listing_header_component, "field 'listingHeaderComponent'", SCDefaultListingHeaderComponent.class);
    // The rating prompt is bound only as a ViewGroup, so the holder sees just its container type.
    target.ratingPrompt = Utils.c(source, ResourceIds.sc_rating_prompt_container, "field 'ratingPrompt'", ViewGroup.class);
    // Expects an SCResultListRowCallToAction under this id; a view of another class in the layout
    // would not match the expected type.
    target.callToActionButton = Utils.c(source, ResourceIds.sc_result_list_row_call_to_action_button, "field 'callToActionButton'", SCResultListRowCallToAction.class);
  }

  @Override
  public void unbind() {
    SCNativeOfferViewHolder target = this.target;
    // Clearing target first makes a second unbind throw. Afterwards all four fields are null and
    // the holder must not use them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchResultListContainer = null;
    target.listingHeaderComponent = null;
    target.ratingPrompt = null;
    target.callToActionButton = null;
  }
}
