/*
 * Supplies the criteria id for the dialog's lazy delegate. It reads one key from the fragment
 * arguments and keeps the value only when it is Serializable; otherwise it uses the default given
 * at construction.
 */
package com.stepstone.base.presentation.createalert.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.io.Serializable;

/**
 * Reads the criteria id argument of the fragment, falling back to the default value;
 * throws when neither is present.
 */
public final class CriteriaIdLookup extends Lambda implements Function0 {
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        Object value = null;
        if (arguments != null) {
            value = arguments.get(this.key);
        }

        Object result;
        // Any Serializable passes, so ids of different types are accepted. The dialog passes -1 as
        // the default, which hasCriteriaId treats as "no id".
        if (value instanceof Serializable) {
            result = value;
        } else {
            result = this.defaultValue;
        }

        // Throws, with the key as the message, only when both the argument and the default are
        // absent.
        if (result == null) {
            throw new IllegalArgumentException(this.key.toString());
        } else {
            return result;
        }
    }

    public CriteriaIdLookup(Fragment fragment, String key, Object defaultValue) {
        super(0);
        this.fragment = fragment;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    private final Fragment fragment;
    private final String key;
    private final Object defaultValue;
}
