/*
 * Supplies one intent extra on demand as a zero-argument Kotlin function, suited to LazyKt.lazy,
 * which the registration activity uses for its job title.
 */
package com.stepstone.feature.login.presentation.registration.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Reads a String extra from the activity's intent, falling back to the default value.
public final class IntentExtraProvider extends Lambda<Object> implements Function0<Object> {
    final Activity activity;
    final Object defaultValue;
    final String key;

    public IntentExtraProvider(Activity activity, String key, Object defaultValue) {
        super(0);
        this.activity = activity;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * A missing intent, missing extras or missing key all give null, which fails the String check;
     * a non-String value such as an Integer also yields defaultValue.
     */
    @Override
    public final Object invoke() {
        Object value;
        Intent intent = this.activity.getIntent();
        Bundle extras;
        if (intent != null && (extras = intent.getExtras()) != null) {
            value = extras.get(this.key);
        } else {
            value = null;
        }
        return !(value instanceof String) ? this.defaultValue : value;
    }
}
