package com.stepstone.feature.apply.presentation.nativ.operation.fileuploading.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Reads a String extra from the activity's intent, falling back to the default value
public final class ExtraAttachmentTypeLookup extends Lambda implements Function0 {
    final Object defaultValue;
    final String key;
    final Activity activity;

    public ExtraAttachmentTypeLookup(Activity activity, String key, Object defaultValue) {
        super(0);
        this.activity = activity;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object invoke() {
        Intent intent = this.activity.getIntent();
        Bundle extras;
        // A missing intent, a missing extras bundle or an absent key all give null here. A value
        // of a type other than String is also turned into null, so any of these returns defaultValue
        // instead of failing on the cast.
        Object value = (intent == null || (extras = intent.getExtras()) == null) ? null : extras.get(this.key);
        if (!(value instanceof String)) {
            value = null;
        }
        if (value == null) {
            value = this.defaultValue;
        }
        return value;
    }
}
