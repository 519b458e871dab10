/*
 * Supplies a lazy value by reading one extra from the activity's launch intent. Only an
 * SCInterviewModel stored under the key is returned, and anything else falls back to the default.
 * A null result throws IllegalArgumentException with the key as its message, so a caller with a
 * null default fails on its first read.
 */
package com.stepstone.feature.appstepper.presentation.interview.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.stepstone.base.domain.model.SCInterviewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InterviewExtractor extends Lambda implements Function0<Object> {

    public final Activity activity;
    public final String key;
    public final Object defaultValue;

    @Override
    public Object invoke() {
        Intent intent = this.activity.getIntent();
        Object extra = null;
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                extra = extras.get(this.key);
            }
        }

        Object result = (extra instanceof SCInterviewModel ? extra : this.defaultValue);
        if (result == null) {
            throw new IllegalArgumentException(this.key.toString());
        }
        return result;
    }

    public InterviewExtractor(Activity activity, String key, Object defaultValue) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.activity = activity;
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
