package com.stepstone.feature.apply.presentation.nativ.operation.fileuploading.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Reads a String extra from the activity's intent, falling back to the default value
public final class ExtraOldAttachmentIdLookup extends Lambda implements Function0 {
    final Object $default;
    final String $key;
    final Activity $this_extra;

    public ExtraOldAttachmentIdLookup(Activity activity, String key, Object defaultValue) {
        super(0);
        this.$this_extra = activity;
        this.$key = key;
        this.$default = defaultValue;
    }

    @Override
    public final Object invoke() {
        Intent intent = this.$this_extra.getIntent();
        Bundle extras;
        // If there is no intent, no bundle or no value under the key, the result is null here. A
        // non-String value is discarded the same way. In every such case $default is returned.
        Object obj2 = (intent == null || (extras = intent.getExtras()) == null) ? null : extras.get(this.$key);
        if (!(obj2 instanceof String)) {
            obj2 = null;
        }
        if (obj2 == null) {
            obj2 = this.$default;
        }
        return obj2;
    }
}
