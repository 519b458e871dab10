/*
 * Binds the skip button and the prompt text view of SCOnBoardingAutosuggestFragment from its
 * layout, and routes skip clicks to onSkipButtonClick. unbind may run only once: it detaches the
 * click listener and nulls the bound fields, and a second call throws IllegalStateException.
 */
package com.stepstone.base.screen.onboarding.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;

public class SCOnBoardingAutosuggestFragment_ViewBinding implements Unbinder {
	private SCOnBoardingAutosuggestFragment target;

	public SCOnBoardingAutosuggestFragment_ViewBinding(
		final SCOnBoardingAutosuggestFragment target,
		View source) {
		this.target = target;
		View view;
		// Fails with an exception naming the field and method if the layout lacks the skip button.
		view = Utils.findRequiredView(source, ResourceIds.sc_fragment_on_boarding_skip_button,
			"field 'skipButton' and method 'onSkipButtonClick'");
		target.skipButton = Utils.castView(view, ResourceIds.sc_fragment_on_boarding_skip_button,
			"field 'skipButton'", Button.class);
		// The debouncing listener drops rapid repeated clicks, so a double tap does not skip
		// twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onSkipButtonClick();
			}
		});
		target.tvAutosuggestPrompt = Utils.findRequiredViewAsType(source,
			ResourceIds.sc_fragment_on_boarding_autosuggest_hint, "field 'tvAutosuggestPrompt'",
			TextView.class);
	}

	@Override
	public void unbind() {
		SCOnBoardingAutosuggestFragment target = this.target;
		// target is cleared first, so any later unbind call reaches this check and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.skipButton.setOnClickListener(null);
		target.skipButton = null;
		target.tvAutosuggestPrompt = null;
	}
}
