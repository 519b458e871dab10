package com.stepstone.feature.apply.presentation.success.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.model.ListingModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy source for the activity's listing. It reads the intent extra under key and falls back to
 * defaultValue when the extra is absent or is not a ListingModel.
 */
public final class ListingExtraProvider extends Lambda implements Function0 {
    final Activity activity;
    final Object defaultValue;
    final String key;

    public ListingExtraProvider(Activity activity, String key, Object defaultValue) {
        super(0);
        this.activity = activity;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object invoke() {
        Bundle extras;
        Intent intent = this.activity.getIntent();
        if (intent == null || (extras = intent.getExtras()) == null) {
            extras = null;
        }
        Object extra = extras != null ? extras.get(this.key) : null;
        boolean isListing = extra instanceof ListingModel;
        Object value = extra;
        if (!isListing) {
            value = this.defaultValue;
        }
        if (value != null) {
            return value;
        }
        // With the null default the activity passes, a missing extra throws
        // IllegalArgumentException whose message is the key.
        throw new IllegalArgumentException(this.key.toString());
    }
}
