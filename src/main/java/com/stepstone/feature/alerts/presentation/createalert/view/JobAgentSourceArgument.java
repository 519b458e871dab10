package com.stepstone.feature.alerts.presentation.createalert.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy reader for a String argument. It falls back to the default when arguments are null, the key
 * is absent or the value is not a String.
 */
public final class JobAgentSourceArgument extends Lambda implements Function0 {
    final Fragment $this_argNotNull;
    final String $key;
    final Object $default;
    
    public JobAgentSourceArgument(Fragment $receiver, String $key, Object $default) {
        super(0);
        this.$this_argNotNull = $receiver;
        this.$key = $key;
        this.$default = $default;
    }
    
    @Override()
    public final java.lang.Object invoke() {
        Bundle arguments = $this_argNotNull.getArguments();
        Object value = arguments != null ? arguments.get($key) : null;
        if (!(value instanceof String)) {
            value = $default;
        }
        // With a null default, a missing argument throws IllegalArgumentException carrying the
        // key.
        if (value == null) {
            throw new IllegalArgumentException($key);
        }
        return value;
    }
}
