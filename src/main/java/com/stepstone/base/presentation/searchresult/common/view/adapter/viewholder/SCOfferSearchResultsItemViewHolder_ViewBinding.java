/*
 * Butter Knife binding for SCOfferSearchResultsItemViewHolder. The constructor looks up each row
 * view by id in the source view and assigns it to the matching holder field. unbind clears those
 * fields so the holder no longer references the views. Each lookup requires the view to exist and
 * have the declared type, so the inflated row layout must contain all fifteen ids.
 */
package com.stepstone.base.presentation.searchresult.common.view.adapter.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.stepstone.base.R;
import com.stepstone.base.common.component.SCOfferConstraintLayout;
import com.stepstone.base.common.component.saveview.SCSaveView;

public final class SCOfferSearchResultsItemViewHolder_ViewBinding implements Unbinder {
  private SCOfferSearchResultsItemViewHolder target;

  /**
   * Runs when the holder is bound to its row view. After this, every listed field is non-null
   * until unbind.
   */
  public SCOfferSearchResultsItemViewHolder_ViewBinding(SCOfferSearchResultsItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is missing
    // from the layout or the view is not of the given class. A layout change that removes or
    // retypes any of these views therefore fails when the row is created, not later.
    target.searchResultListContainer = Utils.findRequiredViewAsType(source, R.id.sc_search_result_list_row_container, "field 'searchResultListContainer'", SCOfferConstraintLayout.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.st_tv_results_title, "field 'titleTextView'", TextView.class);
    target.companyTextView = Utils.findRequiredViewAsType(source, R.id.st_tv_results_company_name, "field 'companyTextView'", TextView.class);
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.st_tv_results_location, "field 'locationTextView'", TextView.class);
    target.salaryTextView = Utils.findRequiredViewAsType(source, R.id.st_tv_results_salary, "field 'salaryTextView'", TextView.class);
    target.salaryIcon = Utils.findRequiredViewAsType(source, R.id.st_tv_results_salary_icon, "field 'salaryIcon'", ImageView.class);
    target.employmentTypeTextView = Utils.findRequiredViewAsType(source, R.id.st_tv_results_employment_type, "field 'employmentTypeTextView'", TextView.class);
    target.employmentTypeIcon = Utils.findRequiredViewAsType(source, R.id.st_tv_results_employment_type_icon, "field 'employmentTypeIcon'", ImageView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.st_tv_results_date, "field 'dateTextView'", TextView.class);
    target.saveView = Utils.findRequiredViewAsType(source, R.id.sc_component_favourite_star, "field 'saveView'", SCSaveView.class);
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.st_iv_results_icon, "field 'logoImageView'", NetworkImageView.class);
    target.logoContainer = Utils.findRequiredViewAsType(source, R.id.st_fl_results_logo_container, "field 'logoContainer'", FrameLayout.class);
    // Spacers and icons are bound like the text views, so the holder can show or hide them
    // alongside their labels.
    target.logoRightSpace = Utils.findRequiredViewAsType(source, R.id.sc_item_search_result_company_logo_right_space, "field 'logoRightSpace'", Space.class);
    target.appliedDateIcon = Utils.findRequiredViewAsType(source, R.id.st_tv_results_application_state_icon, "field 'appliedDateIcon'", ImageView.class);
    target.appliedDateTextView = Utils.findRequiredViewAsType(source, R.id.st_tv_results_application_state, "field 'appliedDateTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is taken from the local copy because the field is cleared before the views are
    // released.
    SCOfferSearchResultsItemViewHolder target = this.target;
    // A second unbind call finds the target already null and throws, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are set back to null one by one, leaving the holder with no view references after
    // unbinding.
    target.searchResultListContainer = null;
    target.titleTextView = null;
    target.companyTextView = null;
    target.locationTextView = null;
    target.salaryTextView = null;
    target.salaryIcon = null;
    target.employmentTypeTextView = null;
    target.employmentTypeIcon = null;
    target.dateTextView = null;
    target.saveView = null;
    target.logoImageView = null;
    target.logoContainer = null;
    target.logoRightSpace = null;
    target.appliedDateIcon = null;
    target.appliedDateTextView = null;
  }
}
