/*
 * Lazy initializer that reads the alert entry point from an activity's launch intent and requires
 * it to be an SCSearchResultsScreenEntryPoint.Alerts instance.
 */
package com.stepstone.base.presentation.searchresult.alert;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads a required entry point intent extra; fails with the key when it is missing.
 */
public final class EntryPointExtra extends Lambda implements Function0 {
    final Activity activityNotNull;
    final Object defaultValue;
    final String key;

    public EntryPointExtra(Activity activity, String key, Object defaultValue) {
        super(0);
        this.activityNotNull = activity;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object invoke() {
        Bundle extras;
        Object value;
        Intent intent = this.activityNotNull.getIntent();
        if (intent == null || (extras = intent.getExtras()) == null) {
            value = null;
        } else {
            value = extras.get(this.key);
        }
        if (!(value instanceof SCSearchResultsScreenEntryPoint.Alerts)) {
            value = this.defaultValue;
        }
        if (value != null) {
            return value;
        }
        String key = this.key;
        throw new IllegalArgumentException(key.toString());
    }
}
