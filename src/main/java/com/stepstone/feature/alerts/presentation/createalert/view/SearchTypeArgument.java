/*
 * Reads an SCSearchType from a fragment's arguments under the given key when first needed. It
 * returns the default when the bundle or entry is missing or holds another type.
 */
package com.stepstone.feature.alerts.presentation.createalert.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.db.SCSearchType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchTypeArgument extends Lambda implements Function0 {
    final Fragment fragment;
    final String key;
    final Object defaultValue;
    
    public SearchTypeArgument(Fragment fragment, String key, Object defaultValue) {
        super(0);
        this.fragment = fragment;
        this.key = key;
        this.defaultValue = defaultValue;
    }
    
    @Override()
    public final java.lang.Object invoke() {
        Bundle arguments = fragment.getArguments();
        Object value = arguments != null ? arguments.get(key) : null;
        // A null result is returned rather than thrown, unlike the id and source readers; the
        // dialog wraps it in Objects.requireNonNull where it needs a value.
        return !(value instanceof SCSearchType) ? defaultValue : value;
    }
}
