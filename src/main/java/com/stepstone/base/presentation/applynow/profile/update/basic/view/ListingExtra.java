/*
 * Supplies a lazy initialiser that reads a required ListingModel extra from the activity's intent
 * on the first invoke.
 */
package com.stepstone.base.presentation.applynow.profile.update.basic.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.model.ListingModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads a required listing extra from the activity's intent; throws when neither
 * the extra nor the default value is available.
 */
public final class ListingExtra extends Lambda implements Function0 {
    final Activity activity;
    final String key;
    final Object defaultValue;

    public ListingExtra(Activity activity, String key, Object defaultValue) {
        super(0);
        this.activity = activity;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object invoke() {
        Intent intent = this.activity.getIntent();
        Bundle bundle = intent != null ? intent.getExtras() : null;
        Object value = null;
        if (bundle != null) {
            value = bundle.get(this.key);
        }

        // An extra of any other type counts as missing, and the default is used instead.
        if (!(value instanceof ListingModel)) {
            value = this.defaultValue;
        }
        // With a null default, as the caller passes, a missing listing throws
        // IllegalArgumentException with the key "listing" as the message.
        if (value == null) {
            throw new IllegalArgumentException(this.key.toString());
        }

        return value;
    }
}
