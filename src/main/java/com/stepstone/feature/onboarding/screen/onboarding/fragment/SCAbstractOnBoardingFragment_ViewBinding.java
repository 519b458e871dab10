/*
 * Butter Knife binding that copies resource values into the abstract fragment's fields: the slide
 * factor, both animation durations and the no-results prompt. It binds no views or listeners, so
 * unbind has nothing to clear, and the deprecated constructor only takes the context from the
 * view.
 */
package com.stepstone.feature.onboarding.screen.onboarding.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.feature.onboarding.R;

public class SCAbstractOnBoardingFragment_ViewBinding implements Unbinder {
  @Deprecated
  public SCAbstractOnBoardingFragment_ViewBinding(SCAbstractOnBoardingFragment target, View source) {
    this(target, source.getContext());
  }

  public SCAbstractOnBoardingFragment_ViewBinding(SCAbstractOnBoardingFragment target, Context context) {
    Resources res = context.getResources();
    // The dimension resource is read as a plain float factor, not converted to pixels.
    target.viewSlideTranslationYFactor = Utils.getFloat(context, R.dimen.sc_onboarding_welcome_translation_y_slide_factor);
    target.fadeOutAnimationDuration = res.getInteger(android.R.integer.config_shortAnimTime);
    target.fadeInAnimationDuration = res.getInteger(R.integer.sc_onboarding_welcome_content_animation_duration);
    target.noResultsSubtitlePrompt = res.getString(R.string.sc_on_boarding_no_results_prompt);
  }

  @Override
  public void unbind() {
  }
}
