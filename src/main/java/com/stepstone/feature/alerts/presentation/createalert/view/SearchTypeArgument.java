package com.stepstone.feature.alerts.presentation.createalert.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.db.SCSearchType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy reader for an SCSearchType argument. It returns the default when arguments are null, the
 * key is absent or the value has another type. It never throws and may return null.
 */
public final class SearchTypeArgument extends Lambda implements Function0 {
    final Fragment $this_arg;
    final String $key;
    final Object $default;
    
    public SearchTypeArgument(Fragment $receiver, String $key, Object $default) {
        super(0);
        this.$this_arg = $receiver;
        this.$key = $key;
        this.$default = $default;
    }
    
    @Override()
    public final java.lang.Object invoke() {
        Bundle arguments = $this_arg.getArguments();
        Object value = arguments != null ? arguments.get($key) : null;
        return !(value instanceof SCSearchType) ? $default : value;
    }
}
