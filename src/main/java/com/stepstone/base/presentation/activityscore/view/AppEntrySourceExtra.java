package com.stepstone.base.presentation.activityscore.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads a String extra from the activity's intent, falling back to the default value
 * when the extra is missing or of another type.
 */
public final class AppEntrySourceExtra extends Lambda implements Function0 {
	final Activity activity;
	final String key;
	final Object defaultValue;

	public AppEntrySourceExtra(Activity activity, String key, Object defaultValue) {
		super(0);
		this.activity = activity;
		this.key = key;
		this.defaultValue = defaultValue;
	}

	/**
	 * Never throws. A missing intent, missing extras, or a value that is not a String all yield
	 * defaultValue, which may be null.
	 */
	@Override
	public final Object invoke() {
		Intent intent = this.activity.getIntent();
		Bundle bundle = intent != null ? intent.getExtras() : null;
		Object value = null;
		if (bundle != null) {
			value = bundle.get(this.key);
		}

		return value instanceof String ? value : this.defaultValue;
	}
}
