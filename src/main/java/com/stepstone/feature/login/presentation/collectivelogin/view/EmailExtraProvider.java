package com.stepstone.feature.login.presentation.collectivelogin.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the String extra under $key. A missing intent or extras, a non-String value or a null
 * $default ends in IllegalArgumentException carrying the key.
 */
public final class EmailExtraProvider extends Lambda<Object> implements Function0<Object> {
    final Activity $this_extraNotNull;
    final String $key;
    final Object $default;

    public EmailExtraProvider(Activity activity, String str, Object obj) {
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
        // instanceof is false for null, so an extra explicitly set to null is treated as missing.
        if (!(obj instanceof String)) {
            obj = this.$default;
        }
        if (obj != null) {
            return obj;
        }
        throw new IllegalArgumentException(this.$key.toString());
    }
}
