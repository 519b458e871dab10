/*
 * Lazy initializer that reads the offers count from a fragment's arguments as a required Integer.
 */
package com.stepstone.base.presentation.searchresult.alert.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads a required Integer fragment argument; fails with the key when it is missing.
 */
public final class OffersCountArgument extends Lambda implements Function0 {
    final Object defaultValue;
    final Fragment fragmentNotNull;
    final String key;

    public OffersCountArgument(Fragment fragment, String key, Object defaultValue) {
        super(0);
        this.fragmentNotNull = fragment;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.fragmentNotNull.getArguments();
        Object value = null;
        if (arguments != null) {
            value = arguments.get(this.key);
        }
        if (!(value instanceof Integer)) {
            value = this.defaultValue;
        }
        if (value != null) {
            return value;
        }
        String key = this.key;
        throw new IllegalArgumentException(key.toString());
    }
}
