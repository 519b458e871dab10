package com.stepstone.feature.login.presentation.collectivelogin.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The String extra under $key is required. If it is absent, not a String, or $default is null,
 * this throws IllegalArgumentException naming the key.
 */
public final class SentEmailExtraProvider extends Lambda<Object> implements Function0<Object> {
    final Activity $this_extraNotNull;
    final String $key;
    final Object $default;

    public SentEmailExtraProvider(Activity activity, String str, Object obj) {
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
        if (!(obj instanceof String)) {
            obj = this.$default;
        }
        // The activity passes a null default, so a missing email always throws here.
        if (obj != null) {
            return obj;
        }
        throw new IllegalArgumentException(this.$key.toString());
    }
}
