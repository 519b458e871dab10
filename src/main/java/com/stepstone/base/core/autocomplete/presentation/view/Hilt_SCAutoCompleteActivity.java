/*
 * Injection base for SCAutoCompleteActivity. Its constructor registers a listener, so once a
 * context is available the generated component injects the activity's members. The injected flag
 * limits this to one injection.
 */
package com.stepstone.base.core.autocomplete.presentation.view;

import android.content.Context;

import com.stepstone.base.common.activity.SCActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SCAutoCompleteActivity extends SCActivity {

	private boolean injected = false;

	Hilt_SCAutoCompleteActivity() {
		registerContextListener();
	}

	private void registerContextListener() {
		addOnContextAvailableListener(new OnContextAvailableListener() {

			@Override
			public void onContextAvailable(Context context) {
				injectActivity();
			}

		});
	}

	@Override
	protected void injectActivity() {
		// injectActivity is an overridable hook that may be reached more than once; the flag makes
		// later calls no-ops.
		if (!injected) {
			injected = true;
			((SCAutoCompleteActivityInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent())
					.inject((SCAutoCompleteActivity) UnsafeCasts.unsafeCast(this));
		}
	}

}
