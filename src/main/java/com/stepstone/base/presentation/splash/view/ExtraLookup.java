package com.stepstone.base.presentation.splash.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads a single intent extra as a String, falling back to a fixed default.
 */
public final class ExtraLookup extends Lambda implements Function0 {
    final Object $default;
    final Activity $this_extra;
    final String $key;

    /**
     * Returns the String value stored for the given key.
     * If there is no String value, return default value.
     */
    @Override
    public final Object invoke() {
        Object obj = $this_extra;
        // The intent is read each time invoke runs, not when the lookup is built.
        Intent intent = ((Activity) obj).getIntent();
        Object obj2 = null;
        // A missing intent or missing extras leave the value null, so the default is returned.
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                obj2 = extras.get($key);
            }
        }
        return (obj2 instanceof String) ? obj2 : $default;
    }

    public ExtraLookup(Activity activity, String str, Object obj) {
        super(0);
        $this_extra = activity;
        $key = str;
        $default = obj;
    }
}
