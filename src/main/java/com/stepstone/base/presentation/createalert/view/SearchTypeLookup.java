/*
 * Supplies the search type for the dialog's lazy delegate by reading one argument key and keeping
 * the value only when it is an SCSearchType.
 */
package com.stepstone.base.presentation.createalert.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.db.SCSearchType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the search type argument of the fragment, falling back to the default value.
 */
public final class SearchTypeLookup extends Lambda implements Function0 {
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        Object value = null;
        if (arguments != null) {
            value = arguments.get(this.key);
        }

        Object result;
        // Unlike the criteria id and source lookups, a null result is returned as is. The dialog's
        // default here is null, so alert-based instances simply get null.
        if (value instanceof SCSearchType) {
            result = value;
        } else {
            result = this.defaultValue;
        }

        return result;
    }

    public SearchTypeLookup(Fragment fragment, String key, Object defaultValue) {
        super(0);
        this.fragment = fragment;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    private final Fragment fragment;
    private final String key;
    private final Object defaultValue;
}
