package com.stepstone.feature.login.presentation.collectivelogin.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the String extra under key. A missing intent or extras, a non-String value or a null
 * defaultValue ends in IllegalArgumentException carrying the key.
 */
public final class EmailExtraProvider extends Lambda<Object> implements Function0<Object> {
    final Activity activity;
    final String key;
    final Object defaultValue;

    public EmailExtraProvider(Activity activity, String key, Object defaultValue) {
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
        // instanceof is false for null, so an extra explicitly set to null is treated as missing.
        if (!(value instanceof String)) {
            value = this.defaultValue;
        }
        if (value != null) {
            return value;
        }
        throw new IllegalArgumentException(this.key.toString());
    }
}
