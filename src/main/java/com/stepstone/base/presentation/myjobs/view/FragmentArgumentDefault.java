/*
 * Wraps a fragment argument lookup as a zero-argument Kotlin function, reading the fragment's
 * arguments again on each invoke rather than once at construction.
 */
package com.stepstone.base.presentation.myjobs.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads a String argument of a fragment, falling back to a default value when it is missing.
 */
public final class FragmentArgumentDefault extends Lambda<Object> implements Function0<Object> {

    final Fragment fragment;
    final String key;
    final Object defaultValue;

    public FragmentArgumentDefault(Fragment fragment, String key, Object defaultValue) {
        super(0);
        this.fragment = fragment;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        Object t;
        if (arguments != null) {
            t = arguments.get(this.key);
        } else {
            t = null;
        }
        // Any value that is not a String falls back to defaultValue, including a missing key or a
        // null arguments bundle; for example, an Integer stored under the key is ignored.
        if (!(t instanceof String)) {
            t = this.defaultValue;
        }
        return t;
    }
}
