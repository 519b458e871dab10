package com.stepstone.feature.login.presentation.account.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads a String extra from the activity's intent, falling back to the default value.
 */
public final class IntentExtraProvider extends Lambda<Object> implements Function0<Object> {
    final Activity $this_extra;
    final String $key;
    final Object $default;

    public IntentExtraProvider(Activity activity, String str, Object obj) {
        super(0);
        this.$this_extra = activity;
        this.$key = str;
        this.$default = obj;
    }

    @Override
    public final Object invoke() {
        Intent intent = this.$this_extra.getIntent();
        Bundle extras;
        Object obj;
        if (intent != null && (extras = intent.getExtras()) != null) {
            obj = extras.get(this.$key);
        } else {
            obj = null;
        }
        // Returns the extra only when it is a String. A missing intent, missing extras, an absent
        // key or a value of another type all yield the default, which may be null.
        return !(obj instanceof String) ? this.$default : obj;
    }
}
