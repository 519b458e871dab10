/*
 * Supplies the "title" argument of a fragment and is meant for use as a lazy initializer; invoke
 * reads the fragment's arguments when called and returns the String or the default.
 */
package com.stepstone.base.common.component.questionnaire.dialog;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Reads a required string argument from the fragment, falling back to the default value.
public final class TitleArgument extends Lambda<String> implements Function0<String> {
    final Object defaultValue;
    final Fragment fragment;
    final String key;

    public TitleArgument(Fragment fragment, String key, Object defaultValue) {
        super(0);
        this.fragment = fragment;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final String invoke() {
        Bundle arguments = this.fragment.getArguments();
        Object value = arguments != null ? arguments.get(this.key) : null;
        // Non-String values, a missing key and missing arguments are all treated as absent, so a
        // title stored as another CharSequence type also falls back.
        if (!(value instanceof String)) {
            value = null;
        }
        Object result = value;
        if (result == null) {
            result = this.defaultValue;
        }
        if (result != null) {
            return (String) result;
        }
        // Reached only when both the argument and the default are null, as happens with the
        // fragment's null default.
        throw new IllegalArgumentException(this.key.toString());
    }
}
