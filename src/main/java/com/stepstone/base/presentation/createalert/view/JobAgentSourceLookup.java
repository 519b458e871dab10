/*
 * Supplies the job agent source for the dialog's lazy delegate by reading one argument key and
 * accepting the value only when it is a String.
 */
package com.stepstone.base.presentation.createalert.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the job agent source argument of the fragment, falling back to the default value;
 * throws when neither is present.
 */
public final class JobAgentSourceLookup extends Lambda implements Function0 {
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        Object value = null;
        if (arguments != null) {
            value = arguments.get(this.key);
        }

        Object result;
        // A non-String value under the key is treated like a missing one and replaced by the
        // default.
        if (value instanceof String) {
            result = value;
        } else {
            result = this.defaultValue;
        }

        // The dialog passes a null default, so an instance built without a source fails here on
        // first access, with the key as the exception message.
        if (result == null) {
            throw new IllegalArgumentException(this.key.toString());
        } else {
            return result;
        }
    }

    public JobAgentSourceLookup(Fragment fragment, String key, Object defaultValue) {
        super(0);
        this.fragment = fragment;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    private final Fragment fragment;
    private final String key;
    private final Object defaultValue;
}
