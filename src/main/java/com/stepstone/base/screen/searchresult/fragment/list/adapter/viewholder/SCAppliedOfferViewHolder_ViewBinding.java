/*
 * Links SCAppliedOfferViewHolder's row container and applied listing header to views inside its
 * row, and nulls both when unbound. The layout must contain both ids, with views of the classes
 * passed as expected types.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.b.Utils;

import com.stepstone.base.ResourceIds;
import com.stepstone.base.common.component.SCOfferConstraintLayout;
import com.stepstone.base.screen.newlisting.component.listingheader.SCAppliedListingHeaderComponent;

public final class SCAppliedOfferViewHolder_ViewBinding implements Unbinder {
  private SCAppliedOfferViewHolder target;

  public SCAppliedOfferViewHolder_ViewBinding(SCAppliedOfferViewHolder target, View source) {
    this.target = target;
    target.searchResultListContainer = Utils.c(source, ResourceIds.sc_search_result_list_row_container, "field 'searchResultListContainer'", SCOfferConstraintLayout.class);
    // Uses the applied header id and SCAppliedListingHeaderComponent, which is where this differs
    // from the archived holder's binding.
    target.listingHeaderComponent = Utils.c(source, ResourceIds.sc_listing_applied_header_component, "field 'listingHeaderComponent'", SCAppliedListingHeaderComponent.class);
  }

  @Override
  public void unbind() {
    SCAppliedOfferViewHolder target = this.target;
    // target is cleared first, so a second unbind throws instead of silently doing nothing. After
    // unbind the holder's two view fields are null and must not be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchResultListContainer = null;
    target.listingHeaderComponent = null;
  }
}
