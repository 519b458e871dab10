/*
 * Binds the what step's views onto SCOnBoardingWhatFragment in its constructor, after the parent
 * binding has run. The scroll view, count labels, progress bar and SCSearchWhatComponent fields
 * are filled from the source view. The skip and next buttons are wired so that clicks reach
 * onSkipButtonClicked and onNextButtonClicked.
 */
package com.stepstone.feature.onboarding.screen.onboarding.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.b.b;
import butterknife.b.c;

import com.stepstone.base.screen.search.component.SCSearchWhatComponent;

import app.feature.onboarding.core.ViewIds;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class SCOnBoardingWhatFragment_ViewBinding extends SCAbstractOnBoardingFragment_ViewBinding {
  public SCOnBoardingWhatFragment_ViewBinding(final SCOnBoardingWhatFragment fragment, View source) {
    super(fragment, source.getContext());

    fragment.scrollView = c.c(source, ViewIds.sc_fragment_on_boarding_what_scroll_view, "field 'scrollView'", ScrollView.class);
    // The same view object becomes the skipButton field and receives the click listener.
    View view = c.a(source, ViewIds.sc_fragment_on_boarding_what_skip_button, "field 'skipButton' and method 'onSkipButtonClicked'");
    fragment.skipButton = c.a(view, ViewIds.sc_fragment_on_boarding_what_skip_button, "field 'skipButton'", Button.class);
    view.setOnClickListener(new b() {
      @Override
      public void b(View p0) {
        fragment.onSkipButtonClicked();
      }
    });
    fragment.countTextViewContainer = c.c(source, ViewIds.sc_fragment_on_boarding_what_count_text_views_container, "field 'countTextViewContainer'", ViewGroup.class);
    fragment.tvListingCount = c.c(source, ViewIds.sc_fragment_on_boarding_what_count, "field 'tvListingCount'", TextView.class);
    fragment.tvListingCountSuffix = c.c(source, ViewIds.sc_fragment_on_boarding_what_count_suffix, "field 'tvListingCountSuffix'", TextView.class);
    fragment.progressBar = c.c(source, ViewIds.sc_fragment_on_boarding_what_progress_bar, "field 'progressBar'", MaterialProgressBar.class);
    // whatComponent has to be bound here, because initView calls setContainer, requestFocus and
    // activate on it directly.
    fragment.whatComponent = c.c(source, ViewIds.sc_fragment_on_boarding_what_edit_text_container, "field 'whatComponent'", SCSearchWhatComponent.class);
    // The next button is bound only for its click; the fragment has no field for it.
    view = c.a(source, ViewIds.sc_fragment_on_boarding_what_next_button, "method 'onNextButtonClicked'");
    view.setOnClickListener(new b() {
      @Override
      public void b(View p0) {
        fragment.onNextButtonClicked();
      }
    });
  }
}
