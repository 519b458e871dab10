/*
 * A lazy initializer for an optional String fragment argument. It returns the stored String when
 * there is one, and otherwise the default, which may be null.
 */
package com.stepstone.feature.appstepper.presentation.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StringArgumentProvider extends Lambda implements Function0 {

    final Fragment fragment;

    final String key;

    final Object defaultValue;

    @Override
    public final Object invoke() {
        Bundle arguments = fragment.getArguments();
        Object value = arguments != null ? arguments.get(key) : null;
        // A missing Bundle, a missing key and a non-String value all fall back to the default.
        // Unlike the non-null variant, this never throws.
        if (!(value instanceof String)) {
            value = defaultValue;
        }
        return value;
    }

    public StringArgumentProvider(Fragment fragment, String key, Object defaultValue) {
        super(0);
        this.fragment = fragment;
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
