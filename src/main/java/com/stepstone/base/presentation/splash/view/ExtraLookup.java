/*
 * A no-argument function that reads one extra from the activity's current intent each time it is
 * invoked. SCSplashActivity keeps it behind a kotlin Lazy, so the value is read when first
 * requested rather than at construction.
 */
package com.stepstone.base.presentation.splash.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExtraLookup extends Lambda implements Function0 {
    final Object defaultValue;
    final Activity activity;
    final String key;

    /**
     * Returns the String value stored for the given key.
     * If there is no String value, return default value.
     */
    @Override
    public final Object invoke() {
        Intent intent = activity.getIntent();
        Object value = null;
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                value = extras.get(key);
            }
        }
        // A null intent, null extras, a missing key or a non-String value all give defaultValue,
        // which may itself be null.
        return (value instanceof String) ? value : defaultValue;
    }

    public ExtraLookup(Activity activity, String key, Object defaultValue) {
        super(0);
        this.activity = activity;
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
