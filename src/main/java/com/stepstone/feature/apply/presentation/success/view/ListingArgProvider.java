package com.stepstone.feature.apply.presentation.success.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.model.ListingModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy source of the listing from the fragment arguments. An absent value, or one that is not an
 * ListingModel, falls back to defaultValue.
 */
public final class ListingArgProvider extends Lambda implements Function0 {
    final Fragment fragment;
    final Object defaultValue;
    final String key;

    public ListingArgProvider(Fragment fragment, String key, Object defaultValue) {
        super(0);
        this.fragment = fragment;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object invoke() {
        Object value;
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            value = arguments.get(this.key);
        } else {
            value = null;
        }
        if (!(value instanceof ListingModel)) {
            value = this.defaultValue;
        }
        if (value != null) {
            return value;
        }
        // With the null default the fragment passes, a missing listing throws
        // IllegalArgumentException whose message is the key.
        throw new IllegalArgumentException(this.key.toString());
    }
}
