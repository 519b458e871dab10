/*
 * Reads a String from a fragment's arguments under the given key when first needed. It substitutes
 * the default when the entry is missing or is not a String.
 */
package com.stepstone.feature.alerts.presentation.createalert.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class JobAgentSourceArgument extends Lambda implements Function0 {
    final Fragment fragment;
    final String key;
    final Object defaultValue;
    
    public JobAgentSourceArgument(Fragment fragment, String key, Object defaultValue) {
        super(0);
        this.fragment = fragment;
        this.key = key;
        this.defaultValue = defaultValue;
    }
    
    @Override()
    public final java.lang.Object invoke() {
        Bundle arguments = fragment.getArguments();
        Object value = arguments != null ? arguments.get(key) : null;
        if (!(value instanceof String)) {
            value = defaultValue;
        }
        // The dialog passes a null default, so a missing source throws IllegalArgumentException
        // with the key as its message on first read instead of returning null.
        if (value == null) {
            throw new IllegalArgumentException(key);
        }
        return value;
    }
}
