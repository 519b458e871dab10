/*
 * Reads a Serializable criteria id from a fragment's arguments when first needed. It falls back to
 * a default and throws when neither source yields a value.
 */
package com.stepstone.feature.alerts.presentation.createalert.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CriteriaIdArgument extends Lambda implements Function0 {
    final Fragment fragment;
    final String key;
    final Object defaultValue;
    
    public CriteriaIdArgument(Fragment fragment, String key, Object defaultValue) {
        super(0);
        this.fragment = fragment;
        this.key = key;
        this.defaultValue = defaultValue;
    }
    
    @Override()
    public final java.lang.Object invoke() {
        Bundle arguments = fragment.getArguments();
        Object value = arguments != null ? arguments.get(key) : null;
        // A value that is absent or not Serializable is replaced by defaultValue; the dialog
        // passes -1, which autoboxes to a Serializable Integer and so never reaches the throw.
        if (!(value instanceof Serializable)) {
            value = defaultValue;
        }
        // Reachable only with a null default: a missing key plus a null default throws
        // IllegalArgumentException with the key as its message.
        if (value == null) {
            throw new IllegalArgumentException(key);
        }
        return value;
    }
}
