/*
 * Binds the views of one offer row in the search result list to fields of an SCOfferViewHolder,
 * then releases them again. The constructor looks up each view by id in the source view and
 * assigns it to a field on the holder. unbind sets each of those fields back to null. A binding
 * can be released only once, and a second unbind throws. Any field added to the holder needs both
 * a lookup here and a matching reset in unbind.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.stepstone.base.common.component.SCOfferConstraintLayout;
import com.stepstone.base.common.component.star.SCStar;
import com.stepstone.base.screen.searchresult.fragment.list.widget.SCResultListRowCallToAction;
import com.stepstone.borowf01.R;

public final class SCOfferViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. It becomes null once unbind has run, which is how a repeated unbind
     * is detected.
     */
    private SCOfferViewHolder target;

    /**
     * Must run on the UI thread. Every lookup is a required one: Utils.findRequiredViewAsType
     * fails if the id is absent from source or the view is not of the given class. The quoted
     * field name goes into that error message. A layout that lacks any of these ids therefore
     * cannot be bound.
     */
    @UiThread
    public SCOfferViewHolder_ViewBinding(SCOfferViewHolder target, View source) {
        // Kept so that unbind can later clear the same holder.
        this.target = target;
        target.searchResultListContainer = (SCOfferConstraintLayout) Utils.findRequiredViewAsType(source, R.id.sc_search_result_list_row_container, "field 'searchResultListContainer'", SCOfferConstraintLayout.class);
        target.titleTextView = (TextView) Utils.findRequiredViewAsType(source, R.id.st_tv_results_title, "field 'titleTextView'", TextView.class);
        target.companyTextView = (TextView) Utils.findRequiredViewAsType(source, R.id.st_tv_results_company_name, "field 'companyTextView'", TextView.class);
        target.locationTextView = (TextView) Utils.findRequiredViewAsType(source, R.id.st_tv_results_location, "field 'locationTextView'", TextView.class);
        target.salaryTextView = (TextView) Utils.findRequiredViewAsType(source, R.id.st_tv_results_salary, "field 'salaryTextView'", TextView.class);
        target.salaryIcon = (ImageView) Utils.findRequiredViewAsType(source, R.id.st_tv_results_salary_icon, "field 'salaryIcon'", ImageView.class);
        target.employmentTypeTextView = (TextView) Utils.findRequiredViewAsType(source, R.id.st_tv_results_employment_type, "field 'employmentTypeTextView'", TextView.class);
        target.employmentTypeIcon = (ImageView) Utils.findRequiredViewAsType(source, R.id.st_tv_results_employment_type_icon, "field 'employmentTypeIcon'", ImageView.class);
        target.dateTextView = (TextView) Utils.findRequiredViewAsType(source, R.id.st_tv_results_date, "field 'dateTextView'", TextView.class);
        target.appliedDateIcon = (ImageView) Utils.findRequiredViewAsType(source, R.id.st_tv_results_application_state_icon, "field 'appliedDateIcon'", ImageView.class);
        target.appliedDateTextView = (TextView) Utils.findRequiredViewAsType(source, R.id.st_tv_results_application_state, "field 'appliedDateTextView'", TextView.class);
        target.star = (SCStar) Utils.findRequiredViewAsType(source, R.id.sc_component_favourite_star, "field 'star'", SCStar.class);
        target.logoImageView = (NetworkImageView) Utils.findRequiredViewAsType(source, R.id.st_iv_results_icon, "field 'logoImageView'", NetworkImageView.class);
        target.logoContainer = (FrameLayout) Utils.findRequiredViewAsType(source, R.id.st_fl_results_logo_container, "field 'logoContainer'", FrameLayout.class);
        target.logoRightSpace = (Space) Utils.findRequiredViewAsType(source, R.id.sc_item_search_result_company_logo_right_space, "field 'logoRightSpace'", Space.class);
        target.ratingPrompt = (ViewGroup) Utils.findRequiredViewAsType(source, R.id.sc_rating_prompt_container, "field 'ratingPrompt'", ViewGroup.class);
        target.callToActionButton = (SCResultListRowCallToAction) Utils.findRequiredViewAsType(source, R.id.sc_result_list_row_call_to_action_button, "field 'callToActionButton'", SCResultListRowCallToAction.class);
        // listRow is bound as a plain View, so no type check or cast applies to it.
        target.listRow = Utils.findRequiredView(source, R.id.sc_list_row, "field 'listRow'");
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // Copied into a local so the field can be cleared before the holder's views are released.
        SCOfferViewHolder target = this.target;
        // The first unbind sets target to null, so any second call ends up here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so this binding counts as spent even for callers that keep a reference to
        // it.
        this.target = null;
        // Once every view reference is dropped, the holder no longer keeps the row's views alive.
        target.searchResultListContainer = null;
        target.titleTextView = null;
        target.companyTextView = null;
        target.locationTextView = null;
        target.salaryTextView = null;
        target.salaryIcon = null;
        target.employmentTypeTextView = null;
        target.employmentTypeIcon = null;
        target.dateTextView = null;
        target.appliedDateIcon = null;
        target.appliedDateTextView = null;
        target.star = null;
        target.logoImageView = null;
        target.logoContainer = null;
        target.logoRightSpace = null;
        target.ratingPrompt = null;
        target.callToActionButton = null;
        target.listRow = null;
    }
}
