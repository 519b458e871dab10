/*
 * Supplies a zero-argument function that looks up one extra by key in an activity's current intent
 * on each call, for use as a lazy initializer.
 */
package com.stepstone.feature.login.presentation.account.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads a String extra from the activity's intent, falling back to the default value.
 */
public final class IntentExtraProvider extends Lambda<Object> implements Function0<Object> {
    final Activity activity;
    final String key;
    final Object defaultValue;

    public IntentExtraProvider(Activity activity, String key, Object defaultValue) {
        super(0);
        this.activity = activity;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object invoke() {
        Intent intent = this.activity.getIntent();
        Bundle extras;
        Object value;
        if (intent != null && (extras = intent.getExtras()) != null) {
            value = extras.get(this.key);
        } else {
            value = null;
        }
        // Any value that is not a String yields defaultValue, including a missing intent, missing
        // extras or a missing key; an Integer stored under the key is ignored the same way.
        return !(value instanceof String) ? this.defaultValue : value;
    }
}
