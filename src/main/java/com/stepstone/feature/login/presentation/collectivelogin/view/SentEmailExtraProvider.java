package com.stepstone.feature.login.presentation.collectivelogin.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The String extra under key is required. If it is absent, not a String, or defaultValue is null,
 * this throws IllegalArgumentException naming the key.
 */
public final class SentEmailExtraProvider extends Lambda<Object> implements Function0<Object> {
    final Activity activity;
    final String key;
    final Object defaultValue;

    public SentEmailExtraProvider(Activity activity, String key, Object defaultValue) {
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
        if (!(value instanceof String)) {
            value = this.defaultValue;
        }
        // The activity passes a null default, so a missing email always throws here.
        if (value != null) {
            return value;
        }
        throw new IllegalArgumentException(this.key.toString());
    }
}
