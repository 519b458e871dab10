/*
 * Lazy initializer that reads an optional Integer offers count from an activity's launch intent.
 */
package com.stepstone.base.presentation.searchresult.alert;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads an optional Integer intent extra, falling back to the default value.
 */
public final class OffersCountExtra extends Lambda implements Function0 {
    final Activity activity;
    final Object defaultValue;
    final String key;

    public OffersCountExtra(Activity activity, String key, Object defaultValue) {
        super(0);
        this.activity = activity;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object invoke() {
        Bundle extras;
        Object value;
        Intent intent = this.activity.getIntent();
        if (intent == null || (extras = intent.getExtras()) == null) {
            value = null;
        } else {
            value = extras.get(this.key);
        }
        if (!(value instanceof Integer)) {
            value = this.defaultValue;
        }
        return value;
    }
}
