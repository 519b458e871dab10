/*
 * Binds the welcome screen's views and resource values onto an SCOnBoardingWelcomeFragment.
 * Everything happens in the constructor. The parent binding runs first with the fragment and its
 * context. The fragment's view fields are then filled from the source view, and the log-in and
 * search buttons are wired to the fragment's click handlers. Last, a dimension and two animation
 * durations are read from resources.
 */
package com.stepstone.feature.onboarding.screen.onboarding.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.b.b;
import butterknife.b.c;

import app.feature.onboarding.core.DimenIds;
import app.feature.onboarding.core.IntegerIds;
import app.feature.onboarding.core.ViewIds;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class SCOnBoardingWelcomeFragment_ViewBinding extends SCAbstractOnBoardingFragment_ViewBinding {
  public SCOnBoardingWelcomeFragment_ViewBinding(final SCOnBoardingWelcomeFragment fragment, View source) {
    super(fragment, source.getContext());

    fragment.contentParentLayout = c.c(source, ViewIds.sc_fragment_on_boarding_welcome_content_layout_parent, "field 'contentParentLayout'", ViewGroup.class);
    fragment.countParent = c.c(source, ViewIds.sc_fragment_on_boarding_welcome_count_parent, "field 'countParent'", ViewGroup.class);
    fragment.tvListingCount = c.c(source, ViewIds.sc_fragment_on_boarding_welcome_count, "field 'tvListingCount'", TextView.class);
    fragment.tvListingCountSuffix = c.c(source, ViewIds.sc_fragment_on_boarding_welcome_count_suffix, "field 'tvListingCountSuffix'", TextView.class);
    fragment.progressBar = c.c(source, ViewIds.sc_fragment_on_boarding_welcome_progress_bar, "field 'progressBar'", MaterialProgressBar.class);
    // One view lookup serves both as the logInButton field and as the click target, so the field
    // and the listener refer to the same view.
    View view = c.a(source, ViewIds.sc_fragment_on_boarding_welcome_login_button, "field 'logInButton' and method 'onLogInButtonClicked'");
    //noinspection ConstantConditions
    fragment.logInButton = c.a(view, ViewIds.sc_fragment_on_boarding_welcome_login_button, "field 'logInButton'", Button.class);
    // Clicks on this view end in fragment.onLogInButtonClicked(), which needs the fragment to be
    // able to handle them as soon as binding finishes.
    view.setOnClickListener(new b() {
      @Override
      public void b(View p0) {
        fragment.onLogInButtonClicked();
      }
    });
    // The search button is bound only for its click handler; the fragment keeps no field for it.
    view = c.a(source, ViewIds.sc_fragment_on_boarding_welcome_search_button, "method 'onSearchButtonClicked'");
    view.setOnClickListener(new b() {
      @Override
      public void b(View p0) {
        fragment.onSearchButtonClicked();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();

    fragment.viewSlideTranslationYFactor = c.a(context, DimenIds.sc_onboarding_welcome_translation_y_slide_factor);
    // The fade-out uses the platform's short animation time, while the fade-in reads a module
    // integer resource, so the two durations can differ.
    fragment.fadeOutAnimationDuration = res.getInteger(android.R.integer.config_shortAnimTime);
    fragment.fadeInAnimationDuration = res.getInteger(IntegerIds.sc_onboarding_welcome_content_animation_duration);
  }
}
