package com.stepstone.feature.apply.presentation.nativ.operation.fileuploading.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Reads a String extra from the activity's intent, falling back to the default value
public final class ExtraAttachmentTypeLookup extends Lambda implements Function0 {
    final Object $default;
    final String $key;
    final Activity $this_extra;

    public ExtraAttachmentTypeLookup(Activity activity, String key, Object defaultValue) {
        super(0);
        this.$this_extra = activity;
        this.$key = key;
        this.$default = defaultValue;
    }

    @Override
    public final Object invoke() {
        Intent intent = this.$this_extra.getIntent();
        Bundle extras;
        // A missing intent, a missing extras bundle or an absent key all give null here. A value
        // of a type other than String is also turned into null, so any of these returns $default
        // instead of failing on the cast.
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
