package com.stepstone.feature.apply.presentation.nativ.operation.fileuploading.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Reads a String extra from the activity's intent, falling back to the default value
public final class ExtraOldAttachmentIdLookup extends Lambda implements Function0 {
    final Object defaultValue;
    final String key;
    final Activity activity;

    public ExtraOldAttachmentIdLookup(Activity activity, String key, Object defaultValue) {
        super(0);
        this.activity = activity;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object invoke() {
        Intent intent = this.activity.getIntent();
        Bundle extras;
        // If there is no intent, no bundle or no value under the key, the result is null here. A
        // non-String value is discarded the same way. In every such case defaultValue is returned.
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
