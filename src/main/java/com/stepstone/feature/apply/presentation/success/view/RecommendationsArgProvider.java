/*
 * Lazily supplies the recommendations list from a fragment's arguments. invoke reads the Bundle
 * entry under key and keeps it only if it is an ArrayList; otherwise it uses defaultValue. A
 * missing Bundle also ends up on defaultValue.
 */
package com.stepstone.feature.apply.presentation.success.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class RecommendationsArgProvider extends Lambda implements Function0 {
    final Fragment fragment;
    final Object defaultValue;
    final String key;

    public RecommendationsArgProvider(Fragment fragment, String key, Object defaultValue) {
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
        // Only the raw ArrayList type is checked, so the element types are not verified.
        if (!(value instanceof ArrayList)) {
            value = this.defaultValue;
        }
        if (value != null) {
            return value;
        }
        // This is reached only when both the argument and defaultValue are unusable, for example
        // when the "recommendations" argument is missing and the default is null; the key is the
        // exception message.
        throw new IllegalArgumentException(this.key.toString());
    }
}
