package com.stepstone.feature.login.presentation.registration.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.stepstone.base.domain.model.RegistrationData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer that reads a RegistrationData from an activity's intent extras under the given
 * key. A missing intent, missing extras, an absent key or a value of another type all fall back to
 * the default value. If that fallback is null, it throws IllegalArgumentException with the key as
 * its message.
 */
public final class UserRegistrationModelExtraLookup extends Lambda<Object> implements Function0<Object> {
    public UserRegistrationModelExtraLookup(Activity activity, String key, Object defaultValue) {
        super(0);
        this.activity = activity;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object invoke() {
        Intent intent = activity.getIntent();
        Bundle extras;
        Object value;
        if (intent != null && (extras = intent.getExtras()) != null) {
            value = extras.get(key);
        } else {
            value = null;
        }
        // A value of the wrong type is treated the same as an absent one, so it never reaches the
        // caller's cast.
        if (!(value instanceof RegistrationData)) {
            value = defaultValue;
        }
        if (value == null) {
            throw new IllegalArgumentException(key.toString());
        } else {
            return value;
        }
    }

    final Activity activity;

    final String key;

    final Object defaultValue;
}
