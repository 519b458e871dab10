/*
 * Lazily reads a social login type from the launching activity's intent extras, and serves as the
 * initializer for a Kotlin lazy value.
 */
package com.stepstone.feature.login.presentation.account.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.stepstone.base.presentation.collectivelogin.SocialLoginType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExtraResolver extends Lambda implements Function0 {
    final Activity activity;
    final String key;
    final Object defaultValue;

    @Override
    public final Object invoke() {
        Intent intent;
        Bundle extras = (intent = activity.getIntent()) != null ? intent.getExtras() : null;
        Object value = extras != null ? extras.get(key) : null;
        if (!(value instanceof SocialLoginType)) {
            value = defaultValue;
        }
        if (value != null) {
            return value;
        }
        throw new IllegalArgumentException(key.toString());
    }

    public ExtraResolver(Activity activity, String key, Object defaultValue) {
        super(0);
        this.activity = activity;
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
