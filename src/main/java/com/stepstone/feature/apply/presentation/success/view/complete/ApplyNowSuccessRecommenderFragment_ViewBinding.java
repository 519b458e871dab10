/*
 * Binds the views of an ApplyNowSuccessRecommenderFragment: the constructor looks up eight views
 * by id in the given root view and stores them in the fragment's fields, and unbind clears them
 * again. The constructor needs the inflated layout as its source, and unbind is to be called once
 * when those views are no longer used.
 */
package com.stepstone.feature.apply.presentation.success.view.complete;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.common.view.recyclerview.SCRecyclerView;

import res.ViewIds;

public final class ApplyNowSuccessRecommenderFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null to mark the binding as cleared.
   */
  private ApplyNowSuccessRecommenderFragment target;

  public ApplyNowSuccessRecommenderFragment_ViewBinding(ApplyNowSuccessRecommenderFragment target,
      View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field when the id is missing from the
    // layout or, for the typed variants, the view is not of the requested class.
    target.recyclerView = Utils.findRequiredViewAsType(source, ViewIds.sc_fragment_apply_now_recommender_recycler_view, "field 'recyclerView'", SCRecyclerView.class);
    target.jobNameSubtitle = Utils.findRequiredViewAsType(source, ViewIds.tv_application_success_applied_position, "field 'jobNameSubtitle'", TextView.class);
    target.suggestionWhat = Utils.findRequiredViewAsType(source, ViewIds.tv_suggestion_what, "field 'suggestionWhat'", TextView.class);
    target.suggestionWhere = Utils.findRequiredViewAsType(source, ViewIds.tv_suggestion_where, "field 'suggestionWhere'", TextView.class);
    target.weRecommendLabel = Utils.findRequiredViewAsType(source, ViewIds.tv_application_success_we_recommend, "field 'weRecommendLabel'", TextView.class);
    // The one untyped lookup: the separator is kept as a plain View.
    target.recommendationSeparator = Utils.findRequiredView(source, ViewIds.v_separator, "field 'recommendationSeparator'");
    target.suggestionButton = Utils.findRequiredViewAsType(source, ViewIds.cl_alert_suggestion, "field 'suggestionButton'", ConstraintLayout.class);
    target.recommendationsHeader = Utils.findRequiredViewAsType(source, ViewIds.tv_application_success_our_recommendations, "field 'recommendationsHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyNowSuccessRecommenderFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.jobNameSubtitle = null;
    target.suggestionWhat = null;
    target.suggestionWhere = null;
    target.weRecommendLabel = null;
    target.recommendationSeparator = null;
    target.suggestionButton = null;
    target.recommendationsHeader = null;
  }
}
