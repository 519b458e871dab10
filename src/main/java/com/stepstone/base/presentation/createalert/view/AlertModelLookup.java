/*
 * Supplies a no-argument function that the create-alert dialog wraps in a Kotlin lazy delegate.
 * When invoked, it reads one key from the fragment's argument bundle and type-checks the value
 * before returning it.
 */
package com.stepstone.base.presentation.createalert.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.stepstone.base.domain.model.SCAlertModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the alert model argument of the fragment, falling back to the default value.
 */
public final class AlertModelLookup extends Lambda implements Function0 {
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        Object value = null;
        if (arguments != null) {
            value = arguments.get(this.key);
        }

        Object result;
        // A missing bundle, a missing key or a value of another type all lead to the default,
        // which may be null; no exception is raised here.
        if (value instanceof SCAlertModel) {
            result = value;
        } else {
            result = this.defaultValue;
        }

        return result;
    }

    public AlertModelLookup(Fragment fragment, String key, Object defaultValue) {
        super(0);
        this.fragment = fragment;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    private final Fragment fragment;
    private final String key;
    private final Object defaultValue;
}
