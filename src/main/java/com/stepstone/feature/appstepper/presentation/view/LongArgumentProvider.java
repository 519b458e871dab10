/*
 * A lazy initializer that reads a required Long fragment argument under the given key. A missing
 * or non-Long entry falls back to the default, and if that default is null it throws
 * IllegalArgumentException with the key as its message.
 */
package com.stepstone.feature.appstepper.presentation.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LongArgumentProvider extends Lambda implements Function0 {

    final Fragment fragment;

    final String key;

    final Object defaultValue;

    @Override
    public final Object invoke() {
        Bundle arguments = fragment.getArguments();
        Object value = arguments != null ? arguments.get(key) : null;
        // The instanceof check also covers a null Bundle or an absent key, since both leave value
        // null.
        if (!(value instanceof Long)) {
            value = defaultValue;
        }
        // With a null default, a value that is missing or has the wrong type ends here. For
        // example, no "listingDatePosted" entry produces an exception whose message is
        // "listingDatePosted".
        if (value == null) {
            String message = key.toString();
            throw new IllegalArgumentException(message);
        }
        return value;
    }

    public LongArgumentProvider(Fragment fragment, String key, Object defaultValue) {
        super(0);
        this.fragment = fragment;
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
