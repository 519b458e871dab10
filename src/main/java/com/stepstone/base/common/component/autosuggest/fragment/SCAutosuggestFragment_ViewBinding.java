/*
 * Assigns the fragment's view fields from views looked up by id in the inflated layout, and sends
 * back-icon clicks to backArrowPressed. Every lookup is required, so a missing id or a view of the
 * wrong type fails during binding with a message naming the field. unbind clears each of these
 * references and removes the click listener, so the fragment must not touch these fields after
 * unbinding.
 */
package com.stepstone.base.common.component.autosuggest.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;
import com.stepstone.base.common.component.autosuggest.SCAutoSuggestQueryComponent;
import com.stepstone.base.common.component.autosuggest.SCCurrentLocationComponent;
import com.stepstone.base.common.view.recyclerview.SCRecyclerView;

public class SCAutosuggestFragment_ViewBinding implements Unbinder {
  private SCAutosuggestFragment target;

  /**
   * Keeps the back icon apart from the fragment so its click listener can still be removed in
   * unbind after the fragment's fields are cleared.
   */
  private View backIconView;
  public SCAutosuggestFragment_ViewBinding(SCAutosuggestFragment target, View source) {
    this.target = target;
    target.cardView = Utils.findRequiredViewAsType(source, ResourceIds.sc_auto_suggest_card_view, "field 'cardView'", CardView.class);
    View view;
    view = Utils.findRequiredView(source, ResourceIds.sc_auto_suggest_image_view_back_icon, "field 'navigationButton' and method 'backArrowPressed'");
    target.navigationButton = view;
    backIconView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a
    // double tap sends a single cancel.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backArrowPressed(clickedView);
      }
    });
    target.autoSuggestQueryComponent = Utils.findRequiredViewAsType(source, ResourceIds.sc_auto_suggest_query_component, "field 'autoSuggestQueryComponent'", SCAutoSuggestQueryComponent.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, ResourceIds.sc_auto_suggest_recycler_view_results, "field 'recyclerView'", SCRecyclerView.class);
    target.dividerView = Utils.findRequiredView(source, ResourceIds.sc_auto_suggest_divider, "field 'dividerView'");
    target.currentLocationDividerView = Utils.findRequiredView(source, ResourceIds.sc_auto_suggest_current_location_divider, "field 'currentLocationDividerView'");
    target.currentLocationView = Utils.findRequiredViewAsType(source, ResourceIds.sc_auto_suggest_current_location, "field 'currentLocationView'", SCCurrentLocationComponent.class);
    target.autosuggestResultsWrapperLayout = Utils.findRequiredViewAsType(source, ResourceIds.sc_autosuggest_results_wrapper_layout, "field 'autosuggestResultsWrapperLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SCAutosuggestFragment target = this.target;
    // The target is cleared first, so a second unbind call would find it null.
    this.target = null;
    target.cardView = null;
    target.navigationButton = null;
    target.autoSuggestQueryComponent = null;
    target.recyclerView = null;
    target.dividerView = null;
    target.currentLocationDividerView = null;
    target.currentLocationView = null;
    target.autosuggestResultsWrapperLayout = null;
    backIconView.setOnClickListener(null);
    backIconView = null;
  }
}
