/*
 * Lazily fetches an SCUserInfoModel extra from the host activity's launch intent. When the extra
 * is absent, null or of another type, the given default is used instead, and if the result is
 * still null it throws IllegalArgumentException carrying the key.
 */
package com.stepstone.feature.apply.presentation.nativ.operation.updateuserprofile.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.model.SCUserInfoModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Reads a required intent extra, falling back to the default value when it is missing or of another type.
public final class SCUpdateUserProfileInNativeApplyActivity$UpdateProfileUserInfoExtraReader extends Lambda<Object> implements Function0<Object> {
    final Activity activity;
    final Object defaultValue;
    final String key;

    @Override
    public final Object invoke() {
        Intent intent = this.activity.getIntent();
        Bundle extras;
        // A missing intent or extras bundle yields null, and null fails the instanceof test, so it
        // also takes the default.
        Object value = (intent == null || (extras = intent.getExtras()) == null) ? null : extras.get(this.key);
        if (!(value instanceof SCUserInfoModel)) {
            value = this.defaultValue;
        }
        // With the null default, an absent "userProfile" gives null, then the null default, so
        // this throws with message "userProfile".
        if (value == null) {
            throw new IllegalArgumentException(this.key.toString());
        }
        return value;
    }

    public SCUpdateUserProfileInNativeApplyActivity$UpdateProfileUserInfoExtraReader(Activity activity, String key, Object defaultValue) {
        // Arity 0: the reader takes no arguments.
        super(0);
        this.activity = activity;
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
