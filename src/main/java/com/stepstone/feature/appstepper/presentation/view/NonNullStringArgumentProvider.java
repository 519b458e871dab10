/*
 * A lazy initializer for a required String fragment argument. It returns the stored String, or
 * else the default, and throws IllegalArgumentException carrying the key when both are absent.
 * This suits arguments the screen cannot work without.
 */
package com.stepstone.feature.appstepper.presentation.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NonNullStringArgumentProvider extends Lambda implements Function0 {

    final Fragment fragment;

    final String key;

    final Object defaultValue;

    @Override
    public final Object invoke() {
        Bundle arguments = fragment.getArguments();
        Object value = arguments != null ? arguments.get(key) : null;
        // A null Bundle, a missing key and a value of another type are all treated the same way
        // and replaced by the default.
        if (!(value instanceof String)) {
            value = defaultValue;
        }
        // Reached only when the default is null too, so the message is the key itself, which shows
        // which argument was missing.
        if (value == null) {
            String message = key.toString();
            throw new IllegalArgumentException(message);
        }
        return value;
    }

    public NonNullStringArgumentProvider(Fragment fragment, String key, Object defaultValue) {
        super(0);
        this.fragment = fragment;
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
