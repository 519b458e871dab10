/*
 * Binds an applied-offer result row. inflate builds the row layout and passes its root to bind,
 * which looks up the applied header component and returns an immutable holder. The root itself
 * also serves as contentLayout, so both fields reference the same ConstraintLayout. A missing
 * header stops binding with an exception that names the absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.stepstone.base.screen.listing.component.listingheader.SCAppliedListingHeaderComponent;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class AppliedOfferRowBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SCAppliedListingHeaderComponent appliedHeader;

  @NonNull
  public final ConstraintLayout contentLayout;

  private AppliedOfferRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull SCAppliedListingHeaderComponent appliedHeader,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.appliedHeader = appliedHeader;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppliedOfferRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to false, inflate returns the row's own root rather than the parent,
    // so bind gets the right view. When attaching is requested, it is done by hand afterwards.
    View root = inflater.inflate(LayoutIds.sc_search_result_list_row_applied_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppliedOfferRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that, after the break, it still holds the id that
      // failed and the exception message can give its resource name.
      id = ViewIds.sc_listing_applied_header_component;
      SCAppliedListingHeaderComponent appliedHeader = ViewBindings.findChildViewById(rootView, id);
      if (appliedHeader == null) {
        break missingId;
      }

      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new AppliedOfferRowBinding((ConstraintLayout) rootView, appliedHeader, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
