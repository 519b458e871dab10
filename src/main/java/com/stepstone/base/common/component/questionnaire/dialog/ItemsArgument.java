/*
 * Supplies the "items" argument of a fragment on demand and is meant for use as a lazy
 * initializer; invoke reads the fragment's arguments each time it is called and returns the list
 * or the default.
 */
package com.stepstone.base.common.component.questionnaire.dialog;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.stepstone.base.domain.model.questionnaire.dropdown.option.RadioButtonOption;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

// Reads a required list argument from the fragment, falling back to the default value.
public final class ItemsArgument extends Lambda implements Function0<ArrayList<RadioButtonOption>> {
    final Object defaultValue;
    final Fragment fragment;
    final String key;

    public ItemsArgument(Fragment fragment, String key, Object defaultValue) {
        super(0);
        this.fragment = fragment;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final ArrayList<RadioButtonOption> invoke() {
        Bundle arguments = this.fragment.getArguments();
        Object value = arguments != null ? arguments.get(this.key) : null;
        // Anything that is not an ArrayList counts as absent, and so do a missing key and missing
        // arguments.
        if (!(value instanceof ArrayList)) {
            value = null;
        }
        Object result = value;
        if (result == null) {
            result = this.defaultValue;
        }
        if (result != null) {
            return (ArrayList<RadioButtonOption>) result;
        }
        // With a null default, as SCSingleSelectionDialogFragment passes, an absent list throws
        // here with the key as the message.
        throw new IllegalArgumentException(this.key.toString());
    }
}
