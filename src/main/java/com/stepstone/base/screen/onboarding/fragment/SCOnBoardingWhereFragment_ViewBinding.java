/*
 * Connects the where fragment to its layout: view fields are assigned from views under source by
 * resource id, and the skip, show-me-jobs and back views get listeners that call the matching
 * fragment methods. It uses the criteria binding's ids for the shared views but binds
 * onBoardingWhereContainer in place of countParent and criteriaComponent.
 */
package com.stepstone.base.screen.onboarding.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.b.b;
import butterknife.b.c_2;

import com.stepstone.base.ResourceIds;
import com.stepstone.base.screen.onboarding.component.SCOnBoardingWhereContainer;

public class SCOnBoardingWhereFragment_ViewBinding extends SCAbstractOnBoardingFragment_ViewBinding {
  public SCOnBoardingWhereFragment_ViewBinding(final SCOnBoardingWhereFragment target,
      View source) {
    super(target, source.getContext());

    // One lookup of the skip view feeds both the skipButton field and its listener.
    View view = c_2.a(source, ResourceIds.sc_fragment_on_boarding_where_skip_button, "field 'skipButton' and method 'onSkipButtonClicked'");
    target.skipButton = c_2.a(view, ResourceIds.sc_fragment_on_boarding_where_skip_button, "field 'skipButton'", Button.class);
    view.setOnClickListener(new b() {
      @Override
      public void b(View p0) {
        target.onSkipButtonClicked();
      }
    });
    target.countTextViewsContainer = c_2.c(source, ResourceIds.sc_fragment_on_boarding_where_count_text_views_container, "field 'countTextViewsContainer'", ViewGroup.class);
    target.tvListingCount = c_2.c(source, ResourceIds.sc_fragment_on_boarding_where_count, "field 'tvListingCount'", TextView.class);
    target.tvListingCountSuffix = c_2.c(source, ResourceIds.sc_fragment_on_boarding_where_subtitle, "field 'tvListingCountSuffix'", TextView.class);
    target.progressBar = c_2.c(source, ResourceIds.sc_fragment_on_boarding_where_progress_bar, "field 'progressBar'", ProgressBar.class);
    // bindComponents later takes the where and radius components from this container.
    target.onBoardingWhereContainer = c_2.c(source, ResourceIds.sc_fragment_on_boarding_where_container, "field 'onBoardingWhereContainer'", SCOnBoardingWhereContainer.class);
    // The show-me-jobs and back views only get listeners; the fragment keeps no field for them.
    view = c_2.a(source, ResourceIds.sc_fragment_on_boarding_where_show_me_jobs_button, "method 'onShowMeJobsButtonClicked'");
    view.setOnClickListener(new b() {
      @Override
      public void b(View p0) {
        target.onShowMeJobsButtonClicked();
      }
    });
    view = c_2.a(source, ResourceIds.sc_fragment_on_boarding_where_back_button, "method 'onBackButtonClicked'");
    view.setOnClickListener(new b() {
      @Override
      public void b(View p0) {
        target.onBackButtonClicked();
      }
    });
  }
}
