/*
 * Lazy initializer that reads the notification payload from a fragment's arguments and never
 * throws for missing data.
 */
package com.stepstone.base.presentation.searchresult.alert.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.notification.NotificationTransferObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads an optional notification fragment argument, falling back to the default value.
 */
public final class NotificationArgument extends Lambda implements Function0 {
    final Object defaultValue;
    final Fragment fragment;
    final String key;

    public NotificationArgument(Fragment fragment, String key, Object defaultValue) {
        super(0);
        this.fragment = fragment;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object invoke() {
        Object value;
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            value = arguments.get(this.key);
        } else {
            value = null;
        }
        return value instanceof NotificationTransferObject ? value : this.defaultValue;
    }
}
