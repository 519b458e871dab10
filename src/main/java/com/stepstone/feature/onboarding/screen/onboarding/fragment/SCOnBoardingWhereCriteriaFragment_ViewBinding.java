/*
 * Wires an SCOnBoardingWhereCriteriaFragment to the view hierarchy passed as source. The
 * constructor assigns the fragment's view fields using ViewIds ids and attaches click listeners
 * that forward to onSkipButtonClicked, onShowMeJobsButtonClicked and onBackButtonClicked. All of
 * this happens once, in the constructor, so the layout must already be inflated when it runs.
 */
package com.stepstone.feature.onboarding.screen.onboarding.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stepstone.feature.onboarding.screen.onboarding.component.SCCriteriaComponentContainer;

import app.jobs.feature.onboarding.ViewIds;

public class SCOnBoardingWhereCriteriaFragment_ViewBinding extends SCAbstractOnBoardingFragment_ViewBinding {

    public SCOnBoardingWhereCriteriaFragment_ViewBinding(final SCOnBoardingWhereCriteriaFragment target, View source) {
        // The superclass binding receives only the source's Context, not the view itself.
        super(target, source.getContext());

        View view;
        // Each field assignment names the view id, the field in a description string and the
        // expected view class.
        target.countParent = Utils.c(source, ViewIds.sc_fragment_on_boarding_where_count_parent, "field 'countParent'", ViewGroup.class);
        target.countTextViewsContainer = Utils.c(source, ViewIds.sc_fragment_on_boarding_where_count_text_views_container, "field 'countTextViewsContainer'", ViewGroup.class);
        target.tvListingCount = Utils.c(source, ViewIds.sc_fragment_on_boarding_where_count, "field 'tvListingCount'", TextView.class);
        target.tvListingCountSuffix = Utils.c(source, ViewIds.sc_fragment_on_boarding_where_subtitle, "field 'tvListingCountSuffix'", TextView.class);
        target.criteriaComponent = Utils.c(source, ViewIds.sc_fragment_on_boarding_where_criteria, "field 'criteriaComponent'", SCCriteriaComponentContainer.class);
        target.progressBar = Utils.c(source, ViewIds.sc_fragment_on_boarding_where_progress_bar, "field 'progressBar'", ProgressBar.class);
        // findRequiredView fails with this description if the layout has no skip button. The
        // single view found here serves both as the skipButton field and as the click target.
        view = Utils.findRequiredView(source, ViewIds.sc_fragment_on_boarding_where_skip_button, "field 'skipButton' and method 'onSkipButtonClicked'");
        target.skipButton = Utils.a(view, ViewIds.sc_fragment_on_boarding_where_skip_button, "field 'skipButton'", Button.class);
        // The debouncing listener drops further clicks until the current one is handled, so a
        // double tap does not call the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSkipButtonClicked();
            }
        });
        // The show-me-jobs and back buttons only get listeners; no fragment field holds them.
        view = Utils.findRequiredView(source, ViewIds.sc_fragment_on_boarding_where_show_me_jobs_button, "method 'onShowMeJobsButtonClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShowMeJobsButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, ViewIds.sc_fragment_on_boarding_where_back_button, "method 'onBackButtonClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackButtonClicked();
            }
        });
    }
}
