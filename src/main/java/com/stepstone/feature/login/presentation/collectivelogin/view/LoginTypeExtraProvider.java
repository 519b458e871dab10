package com.stepstone.feature.login.presentation.collectivelogin.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.stepstone.base.presentation.collectivelogin.SocialLoginType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Like EmailExtraProvider, but the value must be a SocialLoginType. A value of any other type
 * falls back to $default.
 */
public final class LoginTypeExtraProvider extends Lambda<Object> implements Function0<Object> {
    final Activity $this_extraNotNull;
    final String $key;
    final Object $default;

    public LoginTypeExtraProvider(Activity activity, String str, Object obj) {
        super(0);
        this.$this_extraNotNull = activity;
        this.$key = str;
        this.$default = obj;
    }

    @Override
    public final Object invoke() {
        Intent intent = this.$this_extraNotNull.getIntent();
        Bundle extras;
        Object obj;
        if (intent != null && (extras = intent.getExtras()) != null) {
            obj = extras.get(this.$key);
        } else {
            obj = null;
        }
        if (!(obj instanceof SocialLoginType)) {
            obj = this.$default;
        }
        // The activities pass a null default, so a missing or mistyped value throws with the key
        // as message.
        if (obj != null) {
            return obj;
        }
        throw new IllegalArgumentException(this.$key.toString());
    }
}
