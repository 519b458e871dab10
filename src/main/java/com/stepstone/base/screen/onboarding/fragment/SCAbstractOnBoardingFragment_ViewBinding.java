/*
 * Fills the animation and text settings of SCAbstractOnBoardingFragment from resources: the slide
 * factor, the fade-out and fade-in durations, and the no-results prompt. The View-based
 * constructor only passes the view's context on to the Context-based one, and unbind has nothing
 * to release because only values are assigned.
 */
package com.stepstone.base.screen.onboarding.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.base.DimenResources;
import com.stepstone.base.IntegerResources;
import app.labels.StringResources;

public class SCAbstractOnBoardingFragment_ViewBinding implements Unbinder {
	@Deprecated
	public SCAbstractOnBoardingFragment_ViewBinding(
		SCAbstractOnBoardingFragment target,
		View source) {
		this(target, source.getContext());
	}

	public SCAbstractOnBoardingFragment_ViewBinding(
		SCAbstractOnBoardingFragment target,
		Context context) {
		Resources res = context.getResources();
		target.viewSlideTranslationYFactor = Utils.getFloat(context,
			DimenResources.sc_onboarding_welcome_translation_y_slide_factor);
		// The platform short animation time is also the delay before the fade-in transition
		// starts.
		target.fadeOutAnimationDuration = res.getInteger(android.R.integer.config_shortAnimTime);
		target.fadeInAnimationDuration = res.getInteger(
			IntegerResources.sc_onboarding_welcome_content_animation_duration);
		target.noResultsSubtitlePrompt = res.getString(StringResources.sc_on_boarding_no_results_prompt);
	}

	@Override
	public void unbind() {
	}
}
