/*
 * Binds the default search-result row. inflate builds the layout, and bind requires a
 * call-to-action widget and an offer header component inside the root, which is also exposed as
 * contentLayout. A missing child ends binding with an exception that names its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.stepstone.base.screen.listing.component.listingheader.OfferHeaderComponent;
import com.stepstone.base.screen.searchresult.fragment.list.widget.SCResultListRowCallToAction;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class SearchResultRowDefaultBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SCResultListRowCallToAction callToAction;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final OfferHeaderComponent headerComponent;

  private SearchResultRowDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull SCResultListRowCallToAction callToAction,
      @NonNull ConstraintLayout contentLayout,
      @NonNull OfferHeaderComponent headerComponent) {
    this.rootView = rootView;
    this.callToAction = callToAction;
    this.contentLayout = contentLayout;
    this.headerComponent = headerComponent;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultRowDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false returns the row root itself rather than the parent,
    // so bind works on the row; attaching happens afterwards only on request.
    View root = inflater.inflate(LayoutIds.sc_search_result_list_row_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultRowDefaultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The call-to-action is looked up before the header, and id is reassigned before each
      // lookup. If both are absent, the message names sc_result_list_row_call_to_action_button.
      id = ViewIds.sc_result_list_row_call_to_action_button;
      SCResultListRowCallToAction callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.sc_search_result_list_row_listing_header_component;
      OfferHeaderComponent headerComponent = ViewBindings.findChildViewById(rootView, id);
      if (headerComponent == null) {
        break missingId;
      }

      return new SearchResultRowDefaultBinding((ConstraintLayout) rootView, callToAction,
          contentLayout, headerComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
