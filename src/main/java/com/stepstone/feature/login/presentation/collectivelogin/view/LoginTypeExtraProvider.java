/*
 * Supplies a SocialLoginType read from the activity intent's extras under key, so callers receive
 * either the stored SocialLoginType or defaultValue, and never null.
 */
package com.stepstone.feature.login.presentation.collectivelogin.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.stepstone.base.presentation.collectivelogin.SocialLoginType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Like EmailExtraProvider, but the value must be a SocialLoginType. A value of any other type
 * falls back to defaultValue.
 */
public final class LoginTypeExtraProvider extends Lambda<Object> implements Function0<Object> {
    final Activity activity;
    final String key;
    final Object defaultValue;

    public LoginTypeExtraProvider(Activity activity, String key, Object defaultValue) {
        super(0);
        this.activity = activity;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object invoke() {
        Intent intent = this.activity.getIntent();
        Bundle extras;
        Object value;
        // A missing intent or missing extras are treated like an absent key: value becomes null
        // and the default path decides the result.
        if (intent != null && (extras = intent.getExtras()) != null) {
            value = extras.get(this.key);
        } else {
            value = null;
        }
        if (!(value instanceof SocialLoginType)) {
            value = this.defaultValue;
        }
        if (value != null) {
            return value;
        }
        // With a null defaultValue, as SCMagicLinkLoginActivity passes, an absent or wrongly typed
        // extra throws here with the key as the message.
        throw new IllegalArgumentException(this.key.toString());
    }
}
