/*
 * Lazy initializer for the notification payload in an activity's launch intent; it never throws
 * for absent data and returns the default instead.
 */
package com.stepstone.base.presentation.searchresult.alert;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.notification.NotificationTransferObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads an optional notification intent extra, falling back to the default value.
 */
public final class NotificationExtra extends Lambda implements Function0 {
    final Activity activity;
    final Object defaultValue;
    final String key;

    public NotificationExtra(Activity activity, String key, Object defaultValue) {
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
        if (!(value instanceof NotificationTransferObject)) {
            value = this.defaultValue;
        }
        return value;
    }
}
