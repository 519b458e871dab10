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

    public ListingArgProvider(Fragment fragment, String str, Object obj) {
        super(0);
        this.fragment = fragment;
        this.key = str;
        this.defaultValue = obj;
    }

    @Override
    public final Object invoke() {
        Object obj2;
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            obj2 = arguments.get(this.key);
        } else {
            obj2 = null;
        }
        if (!(obj2 instanceof ListingModel)) {
            obj2 = this.defaultValue;
        }
        if (obj2 != null) {
            return obj2;
        }
        // With the null default the fragment passes, a missing listing throws
        // IllegalArgumentException whose message is the key.
        throw new IllegalArgumentException(this.key.toString());
    }
}
