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

    public ListingExtraProvider(Activity activity, String str, Object obj) {
        super(0);
        this.activity = activity;
        this.key = str;
        this.defaultValue = obj;
    }

    @Override
    public final Object invoke() {
        Bundle extras;
        Intent intent = this.activity.getIntent();
        if (intent == null || (extras = intent.getExtras()) == null) {
            extras = null;
        }
        Object obj = extras != null ? extras.get(this.key) : null;
        boolean z = obj instanceof ListingModel;
        Object obj2 = obj;
        if (!z) {
            obj2 = this.defaultValue;
        }
        if (obj2 != null) {
            return obj2;
        }
        // With the null default the activity passes, a missing extra throws
        // IllegalArgumentException whose message is the key.
        throw new IllegalArgumentException(this.key.toString());
    }
}
