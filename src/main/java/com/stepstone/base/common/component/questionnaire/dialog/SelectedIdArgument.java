/*
 * Supplies the "selectedId" argument of a fragment and is meant for use as a lazy initializer;
 * invoke reads the fragment's arguments at call time and returns the stored Integer or the
 * default.
 */
package com.stepstone.base.common.component.questionnaire.dialog;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Reads a required integer argument from the fragment, falling back to the default value.
public final class SelectedIdArgument extends Lambda<Integer> implements Function0<Integer> {
    final Object defaultValue;
    final Fragment fragment;
    final String key;

    public SelectedIdArgument(Fragment fragment, String key, Object defaultValue) {
        super(0);
        this.fragment = fragment;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Integer invoke() {
        Bundle arguments = this.fragment.getArguments();
        Object value = arguments != null ? arguments.get(this.key) : null;
        // An int stored with putInt comes back from Bundle.get boxed as an Integer; a missing key,
        // missing arguments or another type all count as absent.
        if (!(value instanceof Integer)) {
            value = null;
        }
        Object result = value;
        if (result == null) {
            result = this.defaultValue;
        }
        if (result != null) {
            return (Integer) result;
        }
        // With the null default that SCSingleSelectionDialogFragment passes there is no fallback,
        // and the key becomes the exception message.
        throw new IllegalArgumentException(this.key.toString());
    }
}
