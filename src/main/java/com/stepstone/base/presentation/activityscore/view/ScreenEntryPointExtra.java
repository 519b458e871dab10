/*
 * Supplies a lazy initialiser that reads a required SCActivityScoreScreenEntryPoint extra. The
 * value is read from the activity's current intent on the first invoke.
 */
package com.stepstone.base.presentation.activityscore.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.stepstone.base.common.entrypoint.SCActivityScoreScreenEntryPoint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads a required entry point extra from the activity's intent; throws when neither
 * the extra nor the default value is available.
 */
public final class ScreenEntryPointExtra extends Lambda implements Function0 {
    final Activity activity;
    final String key;
    final Object defaultValue;

    public ScreenEntryPointExtra(Activity activity, String key, Object defaultValue) {
        super(0);
        this.activity = activity;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object invoke() {
        Intent intent = this.activity.getIntent();
        Bundle bundle = intent != null ? intent.getExtras() : null;
        Object value = null;
        if (bundle != null) {
            value = bundle.get(this.key);
        }

        // A value of another type stored under the key, such as a String, is treated as absent,
        // and the default is used instead.
        if (!(value instanceof SCActivityScoreScreenEntryPoint)) {
            value = this.defaultValue;
        }
        if (value == null) {
            // The exception message is just the key, for example "entryPoint".
            throw new IllegalArgumentException(this.key.toString());
        }

        return value;
    }
}
