/*
 * Wires an SCOnBoardingWhereFragment to the view hierarchy passed as source. It assigns the count
 * views, progress bar and where container by ViewIds ids, and routes the skip, show-me-jobs and
 * back buttons to the matching fragment methods. All of this runs once in the constructor, so the
 * layout must exist first.
 */
package com.stepstone.feature.onboarding.screen.onboarding.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stepstone.feature.onboarding.screen.onboarding.component.SCOnBoardingWhereContainer;

import app.jobs.feature.onboarding.ViewIds;

public class SCOnBoardingWhereFragment_ViewBinding extends SCAbstractOnBoardingFragment_ViewBinding {

    public SCOnBoardingWhereFragment_ViewBinding(final SCOnBoardingWhereFragment target, View source) {
        // The superclass binding receives only the source's Context, not the view itself.
        super(target, source.getContext());

        View view;
        target.countTextViewsContainer = Utils.c(source, ViewIds.sc_fragment_on_boarding_where_count_text_views_container, "field 'countTextViewsContainer'", ViewGroup.class);
        target.tvListingCount = Utils.c(source, ViewIds.sc_fragment_on_boarding_where_count, "field 'tvListingCount'", TextView.class);
        target.tvListingCountSuffix = Utils.c(source, ViewIds.sc_fragment_on_boarding_where_subtitle, "field 'tvListingCountSuffix'", TextView.class);
        target.progressBar = Utils.c(source, ViewIds.sc_fragment_on_boarding_where_progress_bar, "field 'progressBar'", ProgressBar.class);
        // This container field must be set before the fragment's initialize runs, because
        // bindComponents reads the where and radius components from it.
        target.onBoardingWhereContainer = Utils.c(source, ViewIds.sc_fragment_on_boarding_where_container, "field 'onBoardingWhereContainer'", SCOnBoardingWhereContainer.class);
        // findRequiredView fails with this description if the skip button is missing. The same
        // view becomes the skipButton field and the click target.
        view = Utils.findRequiredView(source, ViewIds.sc_fragment_on_boarding_where_skip_button, "field 'skipButton' and method 'onSkipButtonClicked'");
        target.skipButton = Utils.a(view, ViewIds.sc_fragment_on_boarding_where_skip_button, "field 'skipButton'", Button.class);
        // The debouncing listener drops further clicks until the current one is handled, so one
        // tap cannot run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSkipButtonClicked();
            }
        });
        // The show-me-jobs and back buttons only get listeners; no field holds them.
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
