package com.stepstone.base.core.autocomplete.presentation.view;

import android.content.Context;

import com.stepstone.base.common.activity.SCActivity;

import contextaware.ContextAvailableListener;

import util.Casts;
import util.ObjectSupplier;

public abstract class Hilt_SCAutoCompleteActivity extends SCActivity {

	private boolean injected = false;

	/**
	 * Injection is hooked to context availability, so fields are set as soon as a context exists.
	 */
	Hilt_SCAutoCompleteActivity() {
		registerContextListener();
	}

	private void registerContextListener() {
		addOnContextAvailableListener(new ContextAvailableListener() {

			@Override
			public void onContextAvailable(Context context) {
				injectActivity();
			}

		});
	}

	@Override
	protected void injectActivity() {
		// The flag keeps injection to one call, even if the listener and a direct call both run.
		if (!injected) {
			injected = true;
			((SCAutoCompleteActivityInjector) ((ObjectSupplier) Casts.cast(this)).get())
					.inject(((SCAutoCompleteActivity) Casts.cast(this)));
		}
	}

}
