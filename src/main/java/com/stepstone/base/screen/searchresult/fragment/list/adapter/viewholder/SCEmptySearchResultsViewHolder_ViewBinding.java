/*
 * Links SCEmptySearchResultsViewHolder's emptyView to the empty-results component inside its
 * inflated row and clears it on unbind.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.b.Utils;

import com.stepstone.base.ResourceIds;
import com.stepstone.base.common.component.SCEmptyResultListComponent;

public final class SCEmptySearchResultsViewHolder_ViewBinding implements Unbinder {
  private SCEmptySearchResultsViewHolder target;

  public SCEmptySearchResultsViewHolder_ViewBinding(SCEmptySearchResultsViewHolder target,
      View source) {
    this.target = target;
    // The row layout must contain this id on an SCEmptyResultListComponent, the class passed as
    // the expected type.
    target.emptyView = Utils.c(source, ResourceIds.sc_component_empty_search_results_row_view, "field 'emptyView'", SCEmptyResultListComponent.class);
  }

  @Override
  public void unbind() {
    SCEmptySearchResultsViewHolder target = this.target;
    // After unbind, emptyView is null again, so bind on that holder throws
    // UninitializedPropertyAccessException. A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
  }
}
