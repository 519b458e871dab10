/*
 * Links SCArchivedOfferViewHolder's row container and archived listing header to views inside its
 * row, and nulls both when unbound. The layout must contain both ids, with views of the classes
 * passed as expected types.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.b.Utils;

import com.stepstone.base.ResourceIds;
import com.stepstone.base.common.component.SCOfferConstraintLayout;
import com.stepstone.base.screen.newlisting.component.listingheader.SCArchivedListingHeaderComponent;

public final class SCArchivedOfferViewHolder_ViewBinding implements Unbinder {
  private SCArchivedOfferViewHolder target;

  public SCArchivedOfferViewHolder_ViewBinding(SCArchivedOfferViewHolder target, View source) {
    this.target = target;
    target.searchResultListContainer = Utils.c(source, ResourceIds.sc_search_result_list_row_container, "field 'searchResultListContainer'", SCOfferConstraintLayout.class);
    // Uses the archived header id and SCArchivedListingHeaderComponent, which is where this
    // differs from the applied holder's binding.
    target.listingHeaderComponent = Utils.c(source, ResourceIds.sc_listing_archived_header_component, "field 'listingHeaderComponent'", SCArchivedListingHeaderComponent.class);
  }

  @Override
  public void unbind() {
    SCArchivedOfferViewHolder target = this.target;
    // A second unbind throws IllegalStateException because target is already null. After unbind
    // the holder's view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchResultListContainer = null;
    target.listingHeaderComponent = null;
  }
}
